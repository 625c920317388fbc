/*
 * Keeps the plan list screen in step with the view model's items. On each change it toggles the
 * empty-state view and replaces the adapter's contents with the new list.
 */
package app.calendar.plan.ui;

import app.ui.plan.binding.RecyclerTextBinding;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class PlanListObserver implements Observer {

    public final RecyclerTextBinding binding;

    /**
     * Used only to reach the lazily created adapter, so the list goes to the same adapter the
     * RecyclerView shows.
     */
    public final PlanListFragment fragment;

    public PlanListObserver(RecyclerTextBinding recyclerTextBinding, PlanListFragment planListFragment) {
        this.binding = recyclerTextBinding;
        this.fragment = planListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RecyclerTextBinding recyclerTextBinding = this.binding;
        PlanListFragment planListFragment = this.fragment;
        // A null value fails the check below with NullPointerException; a value that is not a List
        // fails this cast.
        Collection collection = (List) obj;
        int i = PlanListFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(recyclerTextBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(planListFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(collection, "it");
        boolean hasPlans = !collection.isEmpty();
        View view = recyclerTextBinding.noPlan;
        Intrinsics.checkNotNullExpressionValue(view, "noPlan");
        // The empty-state view is only shown when there are no plans.
        view.setVisibility(!hasPlans ? 0 : 8);
        planListFragment.getAdapter().setList(collection);
    }
}
