/*
 * Immutable pair of two non-null strings that can be compared, hashed, copied and sent through
 * Android parcels. The constructor and copy both reject null. getFirst/getLeft return the same
 * field, and so do getSecond/getRight. The parcel carries first and then second, and
 * StringPairCreator reads them back in that order.
 */
package app.core.sdk.feed.source.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

public final class StringPair implements Parcelable {
    public static final Creator<StringPair> CREATOR = new StringPairCreator();
    private final String first;
    private final String second;


    public StringPair(String first, String second) {
        Intrinsics.checkNotNullParameter(first, StringDecoder.decode(new byte[]{}, 70));
        Intrinsics.checkNotNullParameter(second, StringDecoder.decode(new byte[]{}, 137));
        this.first = first;
        this.second = second;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getFirst() {
        return this.first;
    }

    /**
     * Each set bit in mask swaps the matching argument for the given pair's own value: bit 1 keeps
     * first and bit 2 keeps second. For example, mask 2 with first "a" yields a pair of "a" and
     * the original second. obj is ignored.
     */
    public static StringPair copyDefault(StringPair stringPair, String first, String second, int mask, Object obj) {
        if ((mask & 1) != 0) {
            first = stringPair.first;
        }
        if ((mask & 2) != 0) {
            second = stringPair.second;
        }
        return stringPair.copy(first, second);
    }

    public final StringPair copy(String first, String second) {
        Intrinsics.checkNotNullParameter(first, TextDecoder.decode(new byte[]{}, 56));
        Intrinsics.checkNotNullParameter(second, TextDecoder.decode(new byte[]{}, 137));
        return new StringPair(first, second);
    }

    public final String getLeft() {
        return this.first;
    }

    public final String getRight() {
        return this.second;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Equal only to another StringPair whose first and second strings are equal. hashCode uses the
     * same two fields, which keeps the two methods consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        if (!Intrinsics.areEqual(this.first, stringPair.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, stringPair.second);
    }

    public int hashCode() {
        // The constructor checks rule out null fields, so both hashCode calls are safe to make
        // without a guard.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    public String toString() {
        // Appends a decoded label, first and a decoded separator, then hands the builder, second
        // and ')' to TextBuilder.appendAndBuild for the result.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 156));
        stringBuilder.append(this.first);
        stringBuilder.append(TextDecoder.decode(new byte[]{}, 11));
        return TextBuilder.appendAndBuild(stringBuilder, this.second, ')');
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, TextDecoder.decode(new byte[]{}, 19));
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }

    private static final class StringPairCreator implements Parcelable.Creator<StringPair> {
        @Override
        public final StringPair createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, TextDecoder.decode(new byte[]{}, 8));
            // Java evaluates the arguments left to right, so first is read before second, matching
            // writeToParcel. A null string from the parcel makes the constructor throw.
            return new StringPair(parcel.readString(), parcel.readString());
        }

        @Override
        public final StringPair[] newArray(int size) {
            return new StringPair[size];
        }
    }
}
