package app.base.core.mvvm;

import androidx.databinding.ViewDataBinding;

import app.base.core.ui.BaseViewModel;
import app.databinding.layout.BaseBindingFragment;

/**
 * Data-bound page that hosts another module's page: a {@link BaseBindingFragment} whose layout comes from
 * {@link #getLayoutRes()} and whose hook, called once the view exists, is {@link #loadChildContent()}.
 */
public abstract class BaseFragment extends BaseBindingFragment<ViewDataBinding, BaseViewModel> {
    public abstract int getLayoutRes();

    public abstract void loadChildContent();

    @Override
    public final int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public void onBind() {
        loadChildContent();
    }
}
