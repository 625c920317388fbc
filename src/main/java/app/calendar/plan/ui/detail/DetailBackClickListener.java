/*
 * Handles the back arrow on the plan management bar by finishing the whole host activity, not just
 * leaving this fragment.
 */
package app.calendar.plan.ui.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailBackClickListener extends Lambda implements Function1 {
    public final PlanDetailFragment fragment;

    public DetailBackClickListener(PlanDetailFragment planDetailFragment) {
        super(1);
        this.fragment = planDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
