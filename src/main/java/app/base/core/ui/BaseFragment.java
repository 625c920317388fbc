package app.base.core.ui;

import androidx.databinding.ViewDataBinding;

import app.databinding.layout.BaseBindingFragment;

/**
 * Data-bound fragment of the plan screens: a {@link BaseBindingFragment} whose hook, called once the view exists,
 * is {@link #initView()}. Kotlin screens read the binding and the view model typed through {@link #binding()} and
 * {@link #viewModel()}.
 */
public abstract class BaseFragment extends BaseBindingFragment<ViewDataBinding, BaseViewModel> {
    public abstract void initView();

    @Override
    public void onBind() {
        initView();
    }

    @SuppressWarnings("unchecked")
    public final <B extends ViewDataBinding> B binding() {
        return (B) getBinding();
    }

    @SuppressWarnings("unchecked")
    public final <VM extends BaseViewModel> VM viewModel() {
        return (VM) getViewModel();
    }
}
