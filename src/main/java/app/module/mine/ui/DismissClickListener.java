/*
 * Closes the given NewhandedConditionDialogFragment when the attached view is clicked. It uses
 * dismissAllowingStateLoss, so dismissal still goes through after the host has saved its state,
 * where plain dismiss would throw.
 */
package app.module.mine.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final NewhandedConditionDialogFragment fragment;

    @Override
    public final void onClick(View it) {
        DialogFragment dialogFragment = fragment;
        dialogFragment.dismissAllowingStateLoss();
    }

    public DismissClickListener(NewhandedConditionDialogFragment fragment) {
        this.fragment = fragment;
    }
}
