/*
 * Maps the toolbar page layout's root column and toolbar into ToolbarLayoutBinding through
 * mapBindings. A dirty-flag word, set by invalidateAll and cleared by executeBindings under the
 * binding's lock, is all the state it keeps. Nothing is pushed into the views.
 */
package app.feature.module.binding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.common.module.databinding.ToolbarLayoutBinding;

import com.almighty.expert.R;

/** Generated-style binding of the toolbar page layout (R.layout.i1b): the root column and its toolbar. */
public class IntParser extends ToolbarLayoutBinding {
    /**
     * Puts the toolbar in slot 1 of the array mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_page_toolbar, 1);
    }

    /**
     * -1 marks a pass as pending from construction.
     */
    private long mDirtyFlags = -1;

    public IntParser(DataBindingComponent bindingComponent, View root) {
        // Two slots, for the root and the toolbar; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IntParser(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        // Clears the tag the processed layout put on the root after mapBindings has read it.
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
        // Returns true for every id and value and stores nothing.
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
