package app.common.base.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.databinding.layout.BaseBindingFragment;

/**
 * Data-bound page with a typed binding: a {@link BaseBindingFragment} whose hook, called once the view exists, is
 * {@link #bindViews()}; {@link #releaseBinding()} hands the page its binding.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B, ViewModel> {
    public abstract void bindViews();

    @Override
    public abstract BaseViewModel createViewModel();

    public final B releaseBinding() {
        return getBinding();
    }

    @Override
    public void onBind() {
        bindViews();
    }
}
