/*
 * Concrete binding with no variables or expressions: it picks up two views by position, marks
 * itself dirty, and only clears that flag when bindings execute.
 */
package app.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class MdsBindingImpl extends TwoFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // 字段的脏标志
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only R.id.mds is looked up by id and stored at index 1; the private constructor casts
        // slots 1 and 0 to FrameLayout, so both views must be FrameLayouts.
        sViewsWithIds.put(R.id.mds, 1);
    }

    public MdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 2 matches the two slots that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1, like the initial -1, keeps hasPendingBindings() true until
            // executeBindings() resets the flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

        private MdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[0]
        );
        AdStateStore.setTag(null);

        // Tags root with this binding before invalidateAll() schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
