package app.common.base.ui;

import androidx.databinding.ViewDataBinding;

import app.base.core.ui.BaseViewModel;
import app.databinding.layout.BaseBindingFragment;

/**
 * Data-bound fragment with an untyped binding: a {@link BaseBindingFragment} whose hook, called once the view
 * exists, is {@link #setupModes()}.
 */
public abstract class BaseFragment extends BaseBindingFragment<ViewDataBinding, BaseViewModel> {
    public abstract void setupModes();

    @Override
    public void onBind() {
        setupModes();
    }
}
