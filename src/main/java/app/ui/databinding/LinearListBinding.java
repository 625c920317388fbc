/*
 * Binds a layout made of a LinearLayout root and one RecyclerView: mapBindings returns a two-slot
 * array, slot 1 goes to RecyclerLayoutBindingBase and slot 0 is kept as rootLayout. Construction
 * ends by tagging the root and marking the binding dirty, and executeBindings only clears that
 * flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

public class LinearListBinding extends RecyclerLayoutBindingBase {
    public static final SparseIntArray viewIdMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // The single id takes slot 1 because slot 0 is the root, which gives the array size of 2
        // used below.
        viewIdMap.put(R.id.z9, 1);
    }

    public LinearListBinding(DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 2, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings.
    private LinearListBinding(DataBindingComponent parent, View root, Object[] views) {
        super(parent, root, 0, (RecyclerView) views[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps dirtyFlags consistent with a concurrent executeBindings or
        // hasPendingBindings; requestRebind is called only after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
