package app.ui.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.databinding.layout.BaseBindingFragment;

/**
 * Data-bound page of the battery tip (AdConfigSource): a {@link BaseBindingFragment} whose layout comes from
 * {@link #getLayoutResource()}, whose view model from {@link #getAspectRatio()}, and whose views are bound in
 * {@link #bindViews()} once the view exists. {@link #getSelectionState()} and {@link #getState()} hand back that
 * view model.
 */
public abstract class BaseFragment extends BaseBindingFragment<ViewDataBinding, ViewModel> {
    public abstract int getLayoutResource();

    public abstract ViewModel getAspectRatio();

    public abstract void bindViews();

    @Override
    public final int getLayoutId() {
        return getLayoutResource();
    }

    @Override
    public final ViewModel createViewModel() {
        return getAspectRatio();
    }

    @Override
    public void onBind() {
        bindViews();
    }

    public final ViewModel getSelectionState() {
        return getViewModel();
    }

    public final ViewModel getState() {
        return getViewModel();
    }
}
