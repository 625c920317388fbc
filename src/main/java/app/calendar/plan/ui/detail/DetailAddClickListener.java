/*
 * Handles taps on the add row of the plan management screen. It builds a new PlanEditEntity with
 * fixed constructor arguments and passes it to the fragment's saveAndEdit, which stores it and
 * opens the edit route.
 */
package app.calendar.plan.ui.detail;

import app.plan.entity.PlanEditEntity;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailAddClickListener extends Lambda implements Function1 {
    public final PlanDetailFragment fragment;

    public DetailAddClickListener(PlanDetailFragment planDetailFragment) {
        // Arity 1: the tapped View is the only argument, checked for null and otherwise unused.
        super(1);
        this.fragment = planDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PlanEditEntity planEditEntity = new PlanEditEntity(0, null, 2);
        PlanDetailFragment planDetailFragment = this.fragment;
        int i = PlanDetailFragment.DEFAULT_VALUE;
        planDetailFragment.saveAndEdit(planEditEntity);
        return Unit.INSTANCE;
    }
}
