package app.base.ui.common;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.databinding.layout.BaseBindingFragment;

/**
 * Data-bound fragment of the charge-progress screens: a {@link BaseBindingFragment} whose hook, called once the
 * view exists, is {@link #initView()}.
 */
public abstract class BaseFragment extends BaseBindingFragment<ViewDataBinding, ViewModel> {
    public abstract void initView();

    @Override
    public abstract BaseViewModel createViewModel();

    @Override
    public void onBind() {
        initView();
    }
}
