/*
 * Concrete binding for a layout whose only mapped view is a Toolbar, with no variables or
 * observable fields, so executing bindings only clears the dirty flag. The constructor maps the
 * root view into a one-element array and hands that Toolbar to ToolbarBinding. It then tags the
 * root and marks everything dirty, which requests a rebind.
 */
package app.core.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // -1 marks all bindings dirty until the first executeBindings().
    private long mDirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to zero.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Toolbar) objArr[0]);
        this.toolbar.setTag(null);
        // The root tag ties this binding to its view, so a later bind on the same view can find
        // it.
        setRootTag(view);
        invalidateAll();
    }
}
