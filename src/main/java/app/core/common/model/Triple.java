/*
 * Holds three non-null strings and an untyped tag, with Kotlin data-class members. The members are
 * componentN, copy, copy$default, equals, hashCode and toString. Null checks in the constructor
 * and setters keep the three strings non-null. Equality and hashing use only the three strings, so
 * two triples that differ only in their tag are equal.
 */
package app.core.common.model;

import com.strings.codec.StringDecoder;

import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Triple {

    private String first;
    private String second;
    private String third;
    private Object tag;
    /**
     * Each argument is checked for null first, and a null throws before any field is set.
     */
    public Triple(String first, String second, String third) {
        Intrinsics.checkNotNullParameter(first, StringDecoder.decode(new byte[]{}, 152));
        Intrinsics.checkNotNullParameter(second, TextDecoder.decode(new byte[]{}, 245));
        Intrinsics.checkNotNullParameter(third, TextDecoder.decode(new byte[]{}, 156));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // 掩码中置位的参数取默认值 ""
    public Triple(String first, String second, String third, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects first, bit 2 second and bit 4 third. For example, mask 5 makes first and
        // third empty and keeps the given second.
        this((mask & 1) != 0 ? "" : first, (mask & 2) != 0 ? "" : second, (mask & 4) != 0 ? "" : third);
    }

    public Triple() {
        // Mask 7 sets all three bits, so the null arguments are replaced with "" and pass the null
        // checks.
        this(null, null, null, 7, null);
    }


    /**
     * The tag is outside equals, hashCode, toString and copy.
     */
    public final Object getTag() {
        return this.tag;
    }

    public final void setTag(Object value) {
        this.tag = value;
    }

    public final String getFirst() {
        return this.first;
    }

    public final void setFirst(String value) {
        Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 71));
        this.first = value;
    }

    public final String getSecond() {
        return this.second;
    }

    public final void setSecond(String value) {
        Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 11));
        this.second = value;
    }

    public final String getThird() {
        return this.third;
    }

    public final void setThird(String value) {
        Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 114));
        this.third = value;
    }

    /**
     * These accessors return the fields in constructor order for positional destructuring.
     */
    public final String component1() {
        return this.first;
    }

    public final String component2() {
        return this.second;
    }

    public final String component3() {
        return this.third;
    }

    /**
     * The new triple starts with a null tag, because the tag is not carried over.
     */
    public final Triple copy(String first, String second, String third) {
        Intrinsics.checkNotNullParameter(first, StringDecoder.decode(new byte[]{}, 7));
        Intrinsics.checkNotNullParameter(second, TextDecoder.decode(new byte[]{}, 87));
        Intrinsics.checkNotNullParameter(third, StringDecoder.decode(new byte[]{}, 78));
        return new Triple(first, second, third);
    }

    // 掩码中置位的参数沿用当前对象的值
    public static Triple copy$default(Triple triple, String first, String second, String third, int mask, Object marker) {
        // For example, mask 2 keeps this triple's second and takes first and third from the
        // arguments.
        return triple.copy((mask & 1) != 0 ? triple.first : first, (mask & 2) != 0 ? triple.second : second,
                (mask & 4) != 0 ? triple.third : third);
    }

    @Override
    public int hashCode() {
        // The hash mixes the first string times 31 with the second through hashStep, then adds the
        // hash of the third.
        int result = this.first.hashCode() * 31;
        int mixed = app.util.strings.outline.Outlines.hashStep(this.second, result, 31);
        return this.third.hashCode() + mixed;
    }

    @Override
    public String toString() {
        // The decoded labels separate the three values, and the text ends with ')'.
        return TextBuilder.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 49)).append(this.first)
                .append(StringDecoder.decode(new byte[]{}, 144))
                .append(this.second)
                .append(TextDecoder.decode(new byte[]{}, 217)), this.third, ')');
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once; otherwise the other object must be a Triple with
        // all three strings equal.
        if (this != other) {
            if (other instanceof Triple) {
                Triple that = (Triple)other;
                if (Intrinsics.areEqual(this.first, that.first) && Intrinsics.areEqual(this.second, that.second) && Intrinsics.areEqual(this.third, that.third)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
