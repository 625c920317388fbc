package app.common.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.base.core.ui.BaseViewModel;

/**
 * Data-bound fragment: inflates {@link #getLayoutId()} through its binding, creates its ViewModel
 * on first use and calls {@link #setupModes()} once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    private ViewDataBinding binding;
    private BaseViewModel viewModel;

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    /** Fills the views once the binding exists. */
    public abstract void setupModes();

    public final ViewDataBinding getBinding() {
        return binding;
    }

    public final BaseViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel();
        setupModes();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding.setLifecycleOwner(null);
        }
    }
}
