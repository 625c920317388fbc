/*
 * Base for dialogs that inflate a data-binding layout and report an integer result. The subclass
 * constructor passes the layout; inflateBinding inflates it, stores the binding and then calls
 * setupViews, so subclasses reach their views through getBinding from that point.
 * dismissWithResult publishes a result through the parent class and then closes the dialog.
 * onFirstResume is a hook that runs once per instance.
 */
package app.ui.dialog.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.tools.utils.SystemUiUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates layoutId through data binding into a window the size of the display, with a transparent
 * background and a dialog that is not cancelable unless canceledOnTouchOutside is set.
 */
public abstract class BaseBindingDialogFragment<DB extends ViewDataBinding> extends IntResultDialogFragment {

    private int layoutId;
    public DB binding;
    private boolean canceledOnTouchOutside;
    private boolean firstResume;

    @Override
    public int getWidth() {
        // The full display size in pixels, so the window spans the whole screen.
        return this.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getHeight() {
        return this.getResources().getDisplayMetrics().heightPixels;
    }


    public final void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void configureWindow(@NotNull Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        super.configureWindow(window);
        SystemUiUtil.INSTANCE.immersiveSystemUi(window);
        // Applied after the parent setup and immersive mode; a dim amount of 0.6 darkens the
        // content behind the dialog.
        window.setDimAmount(0.6f);
    }


    public void dismissWithResult(int result) {
        // The result is published before dismissing, and dismissAllowingStateLoss does not throw
        // if the fragment state has already been saved.
        this.publishResult(result);
        this.dismissAllowingStateLoss();
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    @Nullable
    @Override
    public ViewDataBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, layoutId, container, false)");
        // The binding is stored before setupViews runs, so setupViews can call getBinding; in the
        // reverse order getBinding would throw.
        this.setBinding((DB) binding);
        setupViews();
        return getBinding();
    }

    public abstract void setupViews();

    public final void setBinding(@NotNull DB t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.binding = t;
    }

    @NotNull
    public final DB getBinding() {
        DB db = this.binding;
        // The field is null until inflateBinding has run, so any earlier access throws an
        // uninitialized-property exception.
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        return db;
    }

    public boolean isCanceledOnTouchOutside() {
        return this.canceledOnTouchOutside;
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // One flag drives touch-outside, dialog and fragment cancelability, so with false neither
        // a back press nor an outside touch cancels. It is read only here, so
        // setCanceledOnTouchOutside must be called before the dialog is created.
        dialog.setCanceledOnTouchOutside(this.isCanceledOnTouchOutside());
        dialog.setCancelable(this.isCanceledOnTouchOutside());
        setCancelable(this.isCanceledOnTouchOutside());
        return dialog;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set true by the constructor and cleared before the hook runs, so onFirstResume is called
        // only on the first resume.
        if (this.firstResume) {
            this.firstResume = false;
            this.onFirstResume();
        }

    }

    public void onFirstResume() {
    }

    public BaseBindingDialogFragment(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        this.firstResume = true;
    }

    @NotNull
    @Override
    public Drawable getBackgroundDrawable() {
        // Color 0 has zero alpha, so the background is fully transparent.
        return new ColorDrawable(0);
    }
}
