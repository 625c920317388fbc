/*
 * Pairs an integer rank with a required TypedValue2 value, both fixed at construction, plus two
 * mutable extras: an integer weight and a Boolean ResultSupplier held as ready. Rank and value
 * alone drive equals, hashCode, toString and copy. Weight and ready are neither compared nor
 * copied.
 */
package app.core.data.source.model.request.entity;

import core.remote.sync.model.ResultSupplier;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class RankedValue {
    private int weight;

    private ResultSupplier<Boolean> ready;
    private final int rank;

    private final TypedValue2 value;

    /**
     * Throws if value is null. weight starts at 0 and ready at null until their setters run.
     */
    public RankedValue(int i, TypedValue2 value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 168));
        this.rank = i;
        this.value = value;
    }

    public final TypedValue2 getValue() {
        return this.value;
    }

    public final void setReady(ResultSupplier<Boolean> ready) {
        this.ready = ready;
    }

    public final ResultSupplier<Boolean> getReady() {
        return this.ready;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void setWeight(int i) {
        this.weight = i;
    }

    // Bits in the mask select which arguments are taken from the given instance.
    public static RankedValue copy(RankedValue rankedValue, int i, TypedValue2 typedValue2, int i2, Object obj) {
        // Mask bit 1 keeps the source rank and bit 2 keeps the source value. For example, mask 2
        // with rank 5 returns a new instance of rank 5 holding the source's value. The copy is
        // built through create, so weight resets to 0 and ready to null; obj is not read.
        if ((i2 & 1) != 0) {
            i = rankedValue.rank;
        }
        if ((i2 & 2) != 0) {
            typedValue2 = rankedValue.value;
        }
        return rankedValue.create(i, typedValue2);
    }

    public final int getRankValue() {
        return this.rank;
    }

    public final RankedValue create(int i, TypedValue2 value) {
        Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 105));
        return new RankedValue(i, value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankedValue)) {
            return false;
        }
        RankedValue rankedValue = (RankedValue) obj;
        if (this.rank != rankedValue.rank) {
            return false;
        }
        return Intrinsics.areEqual(this.value, rankedValue.value);
    }

    @Override
    public int hashCode() {
        // Example: rank 2 and a value whose hash is 10 give 2·31 + 10 = 72.
        return (this.rank * 31) + this.value.hashCode();
    }

    /**
     * Same field as getValue.
     */
    public final TypedValue2 getValueRef() {
        return this.value;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 91) + this.rank + StringDecoder.decode(new byte[]{}, 80) + this.value + ")";
    }
}
