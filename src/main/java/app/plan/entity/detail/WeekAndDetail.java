/*
 * Bundles one PlanWeekEntity with the list of PlanWeekDetailEntity records under it, as a value
 * object whose equality and hash come from both parts. It is the element type of
 * PlanWhitWeekAndDetail's week list, so its equals decides whether two such plans match.
 */
package app.plan.entity.detail;

import app.plan.entity.PlanWeekDetailEntity;
import app.plan.entity.PlanWeekEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WeekAndDetail {

    public final PlanWeekEntity weekRepeatEntity;

    public final List<PlanWeekDetailEntity> weekDetailList;

    @Override
    public java.lang.String toString() {
        return "WeekAndDetail(weekRepeatEntity=" + this.weekRepeatEntity + ", weekDetailList=" + this.weekDetailList + ')';
    }

    @Override
    public int hashCode() {
        var _result = this.weekRepeatEntity.hashCode();
        // Each detail's hash ignores detailId, so lists differing only in detail ids hash the
        // same.
        _result = _result * 31 + this.weekDetailList.hashCode();
        return _result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeekAndDetail)) {
            return false;
        } else {
            WeekAndDetail that = (WeekAndDetail) other;
            // PlanWeekEntity.equals leaves out id, so entries differing only in week id compare
            // equal here.
            if (!Intrinsics.areEqual(this.weekRepeatEntity, that.weekRepeatEntity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weekDetailList, that.weekDetailList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public WeekAndDetail(PlanWeekEntity weekRepeatEntity, List<PlanWeekDetailEntity> weekDetailList) {
        this.weekRepeatEntity = weekRepeatEntity;
        this.weekDetailList = weekDetailList;
    }
}
