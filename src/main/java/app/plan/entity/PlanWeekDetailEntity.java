/*
 * Records a finish time against a week creation id, with value equality over those two longs only.
 */
package app.plan.entity;

public final class PlanWeekDetailEntity {
    /**
     * detailId is not set by any constructor and is left out of equals, hashCode and toString.
     */
    public long detailId;
    public final long weekCreateId;
    public final long finishTime;

    @Override
    public String toString() {
        return "PlanWeekDetailEntity(weekCreateId=" + this.weekCreateId + ", finishTime=" + this.finishTime + ')';
    }

    @Override
    public int hashCode() {
        // For weekCreateId 1 and finishTime 2 this gives 1 * 31 + 2 = 33.
        return Long.hashCode(this.weekCreateId) * 31 + Long.hashCode(this.finishTime);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlanWeekDetailEntity)) return false;
        PlanWeekDetailEntity that = (PlanWeekDetailEntity) other;
        if (this.weekCreateId != that.weekCreateId) return false;
        return this.finishTime == that.finishTime;
    }

    public PlanWeekDetailEntity(long weekCreateId, long finishTime) {
        this.weekCreateId = weekCreateId;
        this.finishTime = finishTime;
    }

    public PlanWeekDetailEntity() {
        this(0L, 0L);
    }
}
