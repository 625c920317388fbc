package app.base.ui.common.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.base.IntResultDialogFragment;

/**
 * Base of the app's routed dialogs (DialogHostFragment): an int-result dialog whose subclass inflates its
 * binding and gives the window size by layout width and height; closing it publishes an int result.
 */
public abstract class Lazy extends IntResultDialogFragment {

    /** Inflates the dialog's layout into its binding. */
    public abstract ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return onCreateView(inflater, parent);
    }

    /** Window width, WRAP_CONTENT unless the subclass says otherwise. */
    public int getLayoutWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Window height, WRAP_CONTENT unless the subclass says otherwise. */
    public int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return getLayoutWidth();
    }

    @Override
    public int getHeight() {
        return getLayoutHeight();
    }

    /** Drops views the subclass keeps for its layout; called when the view is destroyed. */
    public void clearViewCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /** Publishes how the dialog was closed to whoever showed it for a result. */
    public void notifyDismissed(int result) {
        publishResult(result);
    }
}
