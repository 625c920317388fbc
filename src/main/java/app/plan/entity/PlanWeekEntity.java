/*
 * Marks one week entry of a plan, keyed by planCreateId, with a selection flag; equality, hash and
 * text use planCreateId, week and isSelected but not id.
 */
package app.plan.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PlanWeekEntity {
    /**
     * id has no constructor parameter and takes no part in equality or hashing.
     */
    public long id;
    public long planCreateId;
    public String week;
    public boolean isSelected;

    @Override
    public String toString() {
        return "PlanWeekEntity(planCreateId=" + this.planCreateId + ", week=" + this.week + ", isSelected=" + this.isSelected + ')';
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.planCreateId);
        result = result * 31 + this.week.hashCode();
        result = result * 31 + (this.isSelected ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlanWeekEntity)) return false;
        PlanWeekEntity that = (PlanWeekEntity) other;
        if (this.planCreateId != that.planCreateId) return false;
        // Week strings are compared through Intrinsics.areEqual, so two null weeks count as equal.
        if (!Intrinsics.areEqual(this.week, that.week)) return false;
        if (this.isSelected != that.isSelected) return false;
        return true;
    }

    public PlanWeekEntity(long planCreateId, String week, boolean isSelected) {
        this.planCreateId = planCreateId;
        this.week = week;
        this.isSelected = isSelected;
    }

    // Bits of mask select defaults: 1 for planCreateId (0), 4 for isSelected (true).
    public PlanWeekEntity(long planCreateId, String week, boolean isSelected, int mask) {
        // week always passes through unchanged; mask 5, for example, yields planCreateId 0 and
        // isSelected true whatever was passed for them.
        this((mask & 1) != 0 ? 0L : planCreateId, week, (mask & 4) != 0 ? true : isSelected);
    }
}
