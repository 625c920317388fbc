/*
 * Maps the two-container page layout's root frame and lower frame into FrameLayoutBinding through
 * mapBindings. Its only state is a dirty-flag word that invalidateAll sets and executeBindings
 * clears, both under the binding's lock. No values are bound into the views.
 */
package app.feature.module.binding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.common.module.databinding.FrameLayoutBinding;

import com.almighty.expert.R;

/** Generated-style binding of the two-container page layout (R.layout.fzh): the root and its lower frame. */
public class ListObserver extends FrameLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the lower frame in slot 1 of the array mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(R.id.pmq, 1);
    }

    /**
     * -1 means a pass is pending as soon as the binding exists.
     */
    private long mDirtyFlags = -1;

    public ListObserver(DataBindingComponent bindingComponent, View root) {
        // Two slots, for the root and the lower frame; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListObserver(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (FrameLayout) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled, though none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
