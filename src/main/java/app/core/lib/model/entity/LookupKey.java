/*
 * Holds an immutable group of four nullable values (key, count, label, detail) with value-based
 * equals, hashCode and toString. Instances come from the plain constructor, from a mask
 * constructor that swaps chosen arguments for defaults, or from the static copy, which mixes
 * source fields and new arguments through copyWith. Every field has two getters that return the
 * same value.
 */
package app.core.lib.model.entity;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class LookupKey {
    private final Long key;
    private final Integer count;
    private final String label;
    private final String detail;

    public LookupKey(Long key, Integer count, String label, String detail) {
        this.key = key;
        this.count = count;
        this.label = label;
        this.detail = detail;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LookupKey(Long key, Integer count, String label, String detail, int mask, ConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 stand for key, count, label and detail. For mask 5 (1 + 4), key
        // becomes 0L and label empty, while count and detail keep their arguments.
        this((mask & 1) != 0 ? Long.valueOf(0L) : key, (mask & 2) != 0 ? Integer.valueOf(0) : count, (mask & 4) != 0 ? "" : label, (mask & 8) != 0 ? "" : detail);
    }

    public LookupKey() {
        // Mask 15 sets all four bits, so none of the null arguments is stored: the result holds
        // 0L, 0 and two empty strings.
        this(null, null, null, null, 15, null);
    }

    // Each bit set in mask keeps the source's own value instead of the matching argument.
    public static LookupKey copy(LookupKey source, Long key, Integer count, String label, String detail, int mask, Object unused) {
        // For mask 2, count comes from source and the other three from the arguments; mask 15
        // gives a new object equal to source.
        return source.copyWith(
                (mask & 1) != 0 ? source.key : key,
                (mask & 2) != 0 ? source.count : count,
                (mask & 4) != 0 ? source.label : label,
                (mask & 8) != 0 ? source.detail : detail
        );
    }

    public final LookupKey copyWith(Long key, Integer count, String label, String detail) {
        return new LookupKey(key, count, label, detail);
    }

    public final Long getKeyValue() {
        return this.key;
    }

    public final Long getKey() {
        return this.key;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final String getDetailText() {
        return this.detail;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final Integer getCountValue() {
        return this.count;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLabelText() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookupKey)) {
            return false;
        }
        LookupKey other = (LookupKey) obj;
        // Compares fields in declaration order with areEqual and returns false at the first
        // mismatch.
        if (!Preconditions.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Preconditions.areEqual(this.count, other.count)) {
            return false;
        }
        if (!Preconditions.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Preconditions.areEqual(this.detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long keyValue = this.key;
        int detailHash = 0;
        // Computes ((key * 31 + count) * 31 + label) * 31 + detail from each field's hash,
        // counting null as 0, over the same fields equals checks. With key 1L and the rest null,
        // the result is 31 * 31 * 31 = 29791.
        int keyPart = (keyValue != null ? keyValue.hashCode() : 0) * 31;
        Integer countValue = this.count;
        int countPart = (keyPart + (countValue != null ? countValue.hashCode() : 0)) * 31;
        String labelValue = this.label;
        int labelPart = (countPart + (labelValue != null ? labelValue.hashCode() : 0)) * 31;
        String detailValue = this.detail;
        if (detailValue != null) {
            detailHash = detailValue.hashCode();
        }
        return labelPart + detailHash;
    }

    @Override
    public String toString() {
        // Concatenates decoded fragments with the four field values and closes with ')'.
        return StringDecoder.decode(new byte[]{}, 210) + this.key + app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 247) + this.count + StringDecoder.decode(new byte[]{}, 219) + this.label + StringDecoder.decode(new byte[]{}, 167) + this.detail + ')';
    }
}
