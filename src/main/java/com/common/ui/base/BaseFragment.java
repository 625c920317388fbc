package com.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * Data-bound page with a typed binding and view model (the device-info tab host): inflates
 * {@link #getLayoutId()}, takes its view model from {@link #obtainViewModel()} once the view exists, then
 * calls {@link #setupDeviceTabs()}.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    private B binding;
    private VM pageViewModel;

    public abstract int getLayoutId();

    public abstract VM obtainViewModel();

    public abstract void setupDeviceTabs();

    public final B getBinding() {
        return binding;
    }

    /** The binding; throws when asked before the view exists or after it is gone. */
    public final B requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("Binding of " + getClass().getSimpleName() + " is not available");
        }
        return binding;
    }

    public final VM getPageViewModel() {
        return pageViewModel;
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
        pageViewModel = obtainViewModel();
        setupDeviceTabs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
