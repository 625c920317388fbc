/*
 * Holds an immutable pairing of an int model and a PlanWhitWeekAndDetail, with equality, hashing
 * and text form computed over both fields. The masked constructor can replace model with 0, and
 * the no-arg constructor relies on it.
 */
package app.plan.entity;

import app.plan.entity.detail.PlanWhitWeekAndDetail;
import kotlin.jvm.internal.Intrinsics;

public final class PlanEditEntity {
    public final int model;
    public final PlanWhitWeekAndDetail data;

    public PlanEditEntity() {
        // Mask 3 sets bit 1, so model becomes 0, while data stays the null passed here.
        this(0, null, 3);
    }

    // Bit 1 of mask sets model to its default of 0; data is passed through as given.
    public PlanEditEntity(int model, PlanWhitWeekAndDetail data, int mask) {
        this((mask & 1) != 0 ? 0 : model, data);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanEditEntity)) {
            return false;
        }
        PlanEditEntity that = (PlanEditEntity) other;
        if (this.model != that.model) {
            return false;
        } else if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For model 2 and null data this gives 62; null data hashes to 0, matching the null-safe
        // comparison in equals.
        return this.model * 31 + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public String toString() {
        return "PlanEditEntity(model=" + this.model + ", data=" + this.data + ')';
    }

    public PlanEditEntity(int model, PlanWhitWeekAndDetail data) {
        this.model = model;
        this.data = data;
    }
}
