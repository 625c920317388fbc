/*
 * Close button handler for the plan edit screen. It finishes the hosting activity directly, with
 * no confirmation and no save.
 */
package app.plan.ui.main.screen.edit;

import android.view.View;
import app.plan.ui.edit.fragment.form.PlanEditFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * 关闭按钮：结束当前页面
 */
public final class FinishClickListener extends Lambda implements Function1 {
    public final PlanEditFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public FinishClickListener(PlanEditFragment planFragment) {
        super(1);
        fragment = planFragment;
    }
}
