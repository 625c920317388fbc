/*
 * Builds the charge-loading binding by letting mapBindings collect the layout's views into an
 * array, then passing slots 1 to 5 to the LoadingViewBinding constructor. The layout has no
 * variables, so setVariable refuses everything and nothing is observed. A dirty-flag word, set by
 * invalidateAll and cleared by executeBindings under the binding's lock, tracks whether the
 * framework still owes a pass. Nothing is written to the views here.
 */
package app.feature.monitor.screen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.feature.monitor.screen.binding.LoadingViewBinding;
import com.almighty.expert.R;
import com.selradex.runbase.utils.weight.VerticalProgressView;

/** Binding of the charge-loading screen (layout fragment_loading): finds the views of the layout by id and hands them to {@link LoadingViewBinding}; it has no variables. */
public final class LoadingViewBindingImpl extends LoadingViewBinding {
    /**
     * Slot numbers for mapBindings: the level bar in 1, then the title, status, detail and extra
     * texts in 2 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps a pass pending from construction until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.charge_loading_bar, 1);
        sViewsWithIds.put(R.id.charge_loading_title, 2);
        sViewsWithIds.put(R.id.charge_loading_status, 3);
        sViewsWithIds.put(R.id.charge_loading_detail, 4);
        sViewsWithIds.put(R.id.charge_loading_extra, 5);
    }

    public LoadingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 plus the five mapped views; null means no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The casts follow the slot numbers above, so a view with a different type at one of those
        // ids throws ClassCastException here.
        super(bindingComponent, root, 0, (VerticalProgressView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
        ((View) views[0]).setTag(null);
        // Tags the root so the framework can find this binding again from that view.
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
