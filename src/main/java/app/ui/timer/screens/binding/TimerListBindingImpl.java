/*
 * Builds the timer list page binding through the runtime's view mapping. mapBindings walks the
 * root and fills an array by the slots registered in sViewsWithIds, and the constructor hands
 * slots 1 and 2 to TimerListBinding. A dirty-flag word tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.ui.timer.screens.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/** Binding of layout ka9: finds the back button and the list by id and hands them to {@link TimerListBinding}; no variables. */
public final class TimerListBindingImpl extends TimerListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.timer_list_back, 1);
        sViewsWithIds.put(R.id.timer_list_recycler, 2);
    }

    public TimerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 holds the root, 1 the back button and 2 the list, as registered in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TimerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (RecyclerView) views[2]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because the
            // constructor calls invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
