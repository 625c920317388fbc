/*
 * Refreshes the plan management screen each time the DAO's repeat list changes. It toggles the
 * empty-state view, then hands the adapter a copy sorted by planEntity.id from highest to lowest.
 */
package app.calendar.plan.ui.detail;

import app.ui.plan.binding.CalendarListBinding;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class DetailListObserver implements Observer {

    public final PlanDetailFragment fragment;

    public DetailListObserver(PlanDetailFragment planDetailFragment) {
        this.fragment = planDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PlanDetailFragment planDetailFragment = this.fragment;
        // A null emission fails the check below with NullPointerException before anything on
        // screen changes.
        Collection collection = (List) obj;
        int i = PlanDetailFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(planDetailFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(collection, "it");
        boolean hasPlans = !collection.isEmpty();
        View view = ((CalendarListBinding) planDetailFragment.getBinding()).noPlan;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.noPlan");
        // The empty-state view is only shown when there are no plans.
        view.setVisibility(!hasPlans ? 0 : 8);
        // sortedWith returns a new list and leaves the emitted one untouched; ids 3, 7, 5 become
        // 7, 5, 3.
        List list = CollectionsKt.sortedWith(collection, new PlanTimeComparator<>());
        planDetailFragment.getAdapter().setList(list);
    }
}
