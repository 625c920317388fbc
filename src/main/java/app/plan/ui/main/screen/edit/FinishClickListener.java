package app.plan.ui.main.screen.edit;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * 关闭按钮：结束当前页面
 */
public final class FinishClickListener extends Lambda implements Function1 {
    public final PlanFragment fragment;

    /**
     * Closes the whole hosting activity without asking, so unsaved edits are dropped.
     */
    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public FinishClickListener(PlanFragment planFragment) {
        super(1);
        fragment = planFragment;
    }
}
