package app.base.ui.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.databinding.layout.BaseBindingFragment;

/**
 * Data-bound fragment of the charging and device screens: a {@link BaseBindingFragment} that, once the view
 * exists, calls the hooks its screens fill in ({@link #onViewCreated()}, {@link #initView()},
 * {@link #setupRecyclerViews()}, {@link #onViewReady()}); each screen overrides the one it needs.
 */
public abstract class BaseFragment extends BaseBindingFragment<ViewDataBinding, ViewModel> {
    public void onViewCreated() {
    }

    public void initView() {
    }

    public void setupRecyclerViews() {
    }

    public void onViewReady() {
    }

    @Override
    public void onBind() {
        onViewCreated();
        initView();
        setupRecyclerViews();
        onViewReady();
    }
}
