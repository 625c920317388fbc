/*
 * Pairs a name and a type read from the JSON "name" and "type" keys, both typed as Object so any
 * JSON value can land there. Instances are immutable, with copy, copy$default and componentN
 * accessors, and equals and hashCode are based on both values.
 */
package app.geo.address;

import com.strings.codec.StringDecoder;
import com.google.gson.annotations.SerializedName;
import com.support.model.helpers.DataClassHelpers;
import com.strings.codec.text.util.StringCodec;

import kotlin.jvm.internal.Intrinsics;

public final class TypedName {
    @SerializedName("name")
    private final Object name;
    @SerializedName("type")
    private final Object type;

    public final Object getName() {
        return this.name;
    }

    public final Object getType() {
        return this.type;
    }

    /**
     * Both arguments must be non-null; a null makes checkNotNullParameter throw before any field
     * is set.
     */
    public TypedName(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, StringDecoder.decode(new byte[]{}, 144));
        Intrinsics.checkNotNullParameter(obj2, StringCodec.decode(new byte[]{}, 66));
        this.name = obj;
        this.type = obj2;
    }

    /**
     * Writes the labelled name and type into a builder, then returns what
     * DataClassHelpers.appendAndBuild produces from it with two fixed arguments.
     */
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder()
                .append(StringCodec.decode(new byte[]{}, 82))
                .append(this.name).append(StringDecoder.decode(new byte[]{}, 150))
                .append(this.type);
        return DataClassHelpers.appendAndBuild(new byte[]{-35, -12}, 5, builder);
    }

    // Each set bit of the mask takes that value from the given instance instead of the argument.
    public static /* synthetic */ TypedName copy$default(TypedName typedName, Object obj, Object obj2, int i, Object obj3) {
        // Mask 1 keeps the instance's name, mask 2 its type, and mask 3 both; for example
        // copy$default(t, null, "x", 1, null) yields t's name with type "x".
        if ((i & 1) != 0) {
            obj = typedName.name;
        }
        if ((i & 2) != 0) {
            obj2 = typedName.type;
        }
        return typedName.copy(obj, obj2);
    }

    public final Object component1() {
        return this.name;
    }

    public final TypedName copy(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, StringDecoder.decode(new byte[]{}, 134));
        Intrinsics.checkNotNullParameter(obj2, StringCodec.decode(new byte[]{}, 230));
        return new TypedName(obj, obj2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedName)) {
            return false;
        }
        TypedName typedName = (TypedName) obj;
        return Intrinsics.areEqual(this.name, typedName.name) && Intrinsics.areEqual(this.type, typedName.type);
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, which the constructor's null checks permit; for
        // example a name hash of 2 and a type hash of 5 give 2*31+5 = 67.
        return (this.name.hashCode() * 31) + this.type.hashCode();
    }

    public final Object component2() {
        return this.type;
    }
}
