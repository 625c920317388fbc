/*
 * Handler for the time button on the plan edit screen. It opens WheelPickerFragment as a result
 * dialog in the fragment's child fragment manager under the tag "SelectTimeDialogFragment".
 */
package app.plan.ui.main.screen.edit;

import android.view.View;

import app.plan.edit.week.WheelPickerFragment;
import app.plan.ui.edit.fragment.form.PlanEditFragment;
import app.ui.dialog.base.ResultDialogFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentManager;

/**
 * 时间按钮的作用
 */
public final class SelectTimeClickListener extends Lambda implements Function1 {
    public final PlanEditFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ResultDialogFragment<Integer> dialog = new WheelPickerFragment();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // This tag identifies the dialog within the child manager and differs from the repeat
        // dialog's tag, so the two dialogs are told apart.
        dialog.showForResult(childFragmentManager, "SelectTimeDialogFragment");
        return Unit.INSTANCE;
    }

    public SelectTimeClickListener(PlanEditFragment planFragment) {
        super(1);
        fragment = planFragment;
    }
}
