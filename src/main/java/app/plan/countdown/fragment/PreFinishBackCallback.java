/*
 * Intercepts back presses on the countdown screen and, instead of leaving, shows a confirmation
 * dialog in the fragment's child fragment manager under the tag "PreFinishDialogFragment"; this
 * class does not read the dialog's result.
 */
package app.plan.countdown.fragment;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.ui.dialog.base.ResultDialogFragment;
import app.plan.edit.week.ConfirmDialogFragment;

/**
 * 退出事件的处理
 */
public final class PreFinishBackCallback extends OnBackPressedCallback {
    public final CountdownFragment fragment;

    public PreFinishBackCallback(CountdownFragment fragment) {
        // Passing true enables the callback as soon as it is built, so it takes every back press
        // until it is disabled.
        super(true);
        this.fragment = fragment;
    }

    @Override 
    public void handleOnBackPressed() {
        Log.d("Nora", "handleOnBackPressed: ");
        // A new dialog is created on each back press.
        ResultDialogFragment<Integer> dialog = new ConfirmDialogFragment();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        dialog.showForResult(childFragmentManager, "PreFinishDialogFragment");
    }
}
