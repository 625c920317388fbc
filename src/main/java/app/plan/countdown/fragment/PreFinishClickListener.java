/*
 * Click handler for a view on the countdown screen that opens the same confirmation dialog as the
 * back-press callback, with the same child fragment manager and tag, so both ways of exiting go
 * through one confirmation step.
 */
package app.plan.countdown.fragment;

import app.ui.dialog.base.ResultDialogFragment;
import app.plan.edit.week.ConfirmDialogFragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 退出事件的处理
 */
public final class PreFinishClickListener extends Lambda implements Function1 {
    public final CountdownFragment fragment;

    @Override 
    public Object invoke(Object obj) {
        // The argument is cast to View and checked for null; a wrong type or a null fails here,
        // before any dialog is shown.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ResultDialogFragment<Integer> dialog = new ConfirmDialogFragment();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        dialog.showForResult(childFragmentManager, "PreFinishDialogFragment");
        // As a Function1, the listener must return a value, so it returns Unit.
        return Unit.INSTANCE;
    }

    public PreFinishClickListener(CountdownFragment fragment) {
        // Arity 1 matches the single clicked-view argument.
        super(1);
        this.fragment = fragment;
    }
}
