package app.calendar.plan.ui.detail;

import app.plan.entity.detail.PlanWhitWeekAndDetail;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import java.util.Comparator;

/* Orders plans by time, latest first. */
public final class PlanTimeComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        // Passing t2 first reverses the order, giving descending time. Non-PlanWhitWeekAndDetail
        // items throw ClassCastException.
        return LazyFactory.compareValues(((PlanWhitWeekAndDetail) t2).planEntity.id, ((PlanWhitWeekAndDetail) t).planEntity.id);
    }
}
