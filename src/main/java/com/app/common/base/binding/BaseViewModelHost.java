/*
 * Activity counterpart of the binding fragment. setupWindow sets the content view from
 * getLayoutRes through data binding, stores the binding and makes the activity its lifecycle
 * owner. onDestroy unbinds and clears that owner. The view model is held behind a Lazy filled by
 * createViewModel.
 */
package com.app.common.base.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 使用 DataBinding 与 ViewModel 的 Activity 基类
 */
public abstract class BaseViewModelHost<T extends ViewDataBinding, VM extends app.ui.screen.base.CoroutineLauncher> extends app.ui.screen.base.BaseActivity {
    private final Lazy viewModelLazy;
    public T binding;

    public BaseViewModelHost() {
        this.viewModelLazy = LazyFactory.lazy(new ViewModelFactory());
    }

    public final T getBinding() {
        return this.binding;
    }

    public final VM getViewModel() {
        return (VM) this.viewModelLazy.getValue();
    }

    public abstract VM createViewModel();

    public abstract int getLayoutRes();

    public final void setBinding(T t) {
        this.binding = t;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setupWindow() {
        // setContentView both inflates the layout and installs it as the window content, returning
        // the generated binding.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, this.getLayoutRes());
        this.setBinding((T) contentBinding);
        this.getBinding().setLifecycleOwner(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getBinding is used without a null check, so onDestroy relies on setupWindow having set
        // the binding.
        this.getBinding().unbind();
        this.getBinding().setLifecycleOwner(null);
    }

    private final class ViewModelFactory extends Lambda<VM> implements Function0<VM> {
        ViewModelFactory() {
            super(0);
        }

        @Override
        public final VM invoke() {
            return BaseViewModelHost.this.createViewModel();
        }
    }

}
