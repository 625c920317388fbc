/*
 * Subclasses supply the content binding and may override the size, gravity, background and
 * initData hooks. onCreateView returns the binding's root, onViewCreated then runs initData, and
 * onStart applies the window hooks each time the dialog starts.
 */
package app.common.lib.base.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog fragment whose content comes from a view binding; on start the dialog window takes the subclass's size,
 * gravity and background. The result code records how the dialog was left.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Stays 0 until setResultCode is called; nothing in this class reads it.
     */
    private int resultCode;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return android.view.Gravity.CENTER;
    }

    public Drawable getBackgroundDrawable() {
        return null;
    }

    public void initData() {
    }

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public final int getResultCode() {
        return resultCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is not kept here, so a subclass that needs its views later must keep it
        // itself inside createBinding.
        return createBinding(inflater, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then all the window
        // steps are skipped.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(getDialogWidth(), getDialogHeight());
            window.setGravity(getGravity());
            Drawable background = getBackgroundDrawable();
            // A null background leaves the dialog theme's own window background in place.
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
        }
    }
}
