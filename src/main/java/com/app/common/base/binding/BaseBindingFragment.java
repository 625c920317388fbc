/*
 * Adds a data binding and a view model on top of the loading fragment. onCreateView inflates
 * getLayoutRes, stores the binding and makes the view lifecycle owner its owner, so bound
 * observers follow the view, not the fragment. onDestroyView unbinds and clears that owner. The
 * view model lives in a fragment field built through createViewModel, so it outlives view
 * recreation while the binding is replaced each time.
 */
package com.app.common.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public abstract class BaseBindingFragment<T extends ViewDataBinding, VM extends app.ui.screen.base.CoroutineLauncher> extends app.ui.screen.base.BaseLoadingFragment {
    public static final BaseBindingFragment.Companion COMPANION = new BaseBindingFragment.Companion((DefaultConstructorMarker) null);
    private final Lazy viewModelLazy;
    public T binding;
    public static final String ARG_KEY = StringDecoder.decode(new byte[]{}, 63);

    public final void setBinding(T binding) {
        this.binding = binding;
    }

    public final T getBinding() {
        return this.binding;
    }

    public final VM getViewModel() {
        // The cast is unchecked; the value is whatever the Lazy holds, produced by createViewModel
        // through ViewModelFactory.
        return (VM) this.viewModelLazy.getValue();
    }

    public abstract VM createViewModel();

    public abstract int getLayoutRes();

    @Override
    public void onLifecycleHook() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, this.getLayoutRes(), container, false);
        this.setBinding((T) inflated);
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding stays null if onCreateView never ran, and this guard skips unbinding in that
        // case.
        if (this.binding != null) {
            this.getBinding().unbind();
            // Clearing the owner drops the binding's link to the destroyed view lifecycle.
            this.getBinding().setLifecycleOwner(null);
        }
    }

    public BaseBindingFragment() {
        this.viewModelLazy = LazyFactory.lazy(new ViewModelFactory());
    }

  private final class ViewModelFactory extends Lambda<VM> implements Function0<VM> {
        ViewModelFactory() {
            super(0);
        }

        @Override
        public final VM invoke() {
            // Runs the subclass factory from inside the Lazy, so createViewModel is reached only
            // through getViewModel.
            return BaseBindingFragment.this.createViewModel();
        }
  }

  public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
  }
}
