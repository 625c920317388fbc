package app.common.base.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dialog fragment whose content the subclass inflates ({@link #inflateContent}); the window is {@link #getLayoutId()}
 * pixels wide (wrap content by default) at the subclass's gravity. {@link #onReset()} runs when the view is destroyed.
 */
public abstract class BaseDialogFragment extends app.common.lib.base.dialog.BaseDialogFragment {

    public abstract ViewBinding inflateContent(LayoutInflater inflater, ViewGroup container);

    /** Width of the dialog window in pixels, or a LayoutParams constant. */
    public int getLayoutId() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void onReset() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateContent(inflater, container);
    }

    @Override
    public int getDialogWidth() {
        return getLayoutId();
    }

    public final CoroutineScope getLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onReset();
    }
}
