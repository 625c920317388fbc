/*
 * Binds a ConstraintLayout root holding a RecyclerView and a text view: mapBindings fills three
 * slots, slots 1 and 2 go to RecyclerBindingBase as recyclerView and emptyText, and slot 0 is kept
 * as rootLayout. The binding is tagged on the root and marked dirty at construction, and after
 * that only the dirty flag changes.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

public class RecyclerPanelBinding extends RecyclerBindingBase {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Two ids fill slots 1 and 2; with slot 0 for the root the array needs 3 entries, which is
        // the count passed below.
        viewIdMap.put(R.id.k6l, 1);
        viewIdMap.put(R.id.cdn, 2);
    }

    public RecyclerPanelBinding(DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 3, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings.
    private RecyclerPanelBinding(DataBindingComponent parent, View root, Object[] views) {
        super(parent, root, 0, (RecyclerView) views[1],
                (TextView) views[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, and true again after each
        // invalidateAll.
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
