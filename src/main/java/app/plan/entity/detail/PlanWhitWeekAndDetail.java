/*
 * Groups one PlanEntity with a list of WeekAndDetail entries and gives the pair value semantics.
 * Equality and hash rely on PlanEntity's own methods, which ignore its id, and on the list's
 * element-wise comparison.
 */
package app.plan.entity.detail;

import app.plan.entity.PlanEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlanWhitWeekAndDetail {

    public final PlanEntity planEntity;

    public final List<WeekAndDetail> planWeekRepeatList;

    @Override
    public java.lang.String toString() {
        return "PlanWhitWeekAndDetail(planEntity=" + this.planEntity + ", planWeekRepeatList=" + this.planWeekRepeatList + ')';
    }

    @Override
    public int hashCode() {
        var _result = this.planEntity.hashCode();
        // List.hashCode depends on element order, matching List.equals, which needs equal elements
        // in the same order.
        _result = _result * 31 + this.planWeekRepeatList.hashCode();
        return _result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlanWhitWeekAndDetail)) {
            return false;
        } else {
            PlanWhitWeekAndDetail that = (PlanWhitWeekAndDetail) other;
            if (!Intrinsics.areEqual(this.planEntity, that.planEntity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.planWeekRepeatList, that.planWeekRepeatList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public PlanWhitWeekAndDetail(PlanEntity planEntity, List<WeekAndDetail> planWeekRepeatList) {
        this.planEntity = planEntity;
        this.planWeekRepeatList = planWeekRepeatList;
    }
}
