package app.core.engine.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.databinding.layout.BaseBindingFragment;

/**
 * Data-bound fragment of the charging-theme screen: a {@link BaseBindingFragment} whose layout comes from
 * {@link #getLayoutRes()} and whose hook, called once the view exists, is {@link #bindTimerState()}.
 */
public abstract class BaseFragment extends BaseBindingFragment<ViewDataBinding, ViewModel> {
    public abstract int getLayoutRes();

    public abstract void bindTimerState();

    @Override
    public abstract BaseViewModel createViewModel();

    @Override
    public final int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public void onBind() {
        bindTimerState();
    }
}
