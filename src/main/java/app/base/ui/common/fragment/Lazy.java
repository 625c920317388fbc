package app.base.ui.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.base.ui.common.core.util.CoroutineScopeOwner;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the list sheets (ItemListFragment2): a bottom sheet whose subclass inflates its view binding. Shown as a
 * dialog, the sheet opens at {@link #observeLoadMore()} pixels (peek height) and grows to at most
 * {@link #getItemHeight()} pixels; {@link #onCleared()} runs when its view is destroyed.
 */
public abstract class Lazy extends BottomSheetDialogFragment implements CoroutineScopeOwner {

    private ViewBinding viewBinding;

    /** Inflates the sheet's layout. */
    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    /** Height the sheet opens at, in pixels. */
    public abstract int observeLoadMore();

    /** Greatest height of the sheet, in pixels. */
    public abstract int getItemHeight();

    /** Drops what the subclass keeps of its view; called when the view is destroyed. */
    public abstract void onCleared();

    /** Hook for subclasses, called once the sheet's view exists. */
    public void onItemsLoaded() {
    }

    public final ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    public CoroutineScope getLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = createBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onItemsLoaded();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
            behavior.setPeekHeight(observeLoadMore());
            behavior.setMaxHeight(getItemHeight());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onCleared();
        viewBinding = null;
    }
}
