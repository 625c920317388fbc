/*
 * Builds the charging-timer layout's binding from an inflated view. A static id table tells
 * mapBindings which eight child views to collect, the constructor passes them to the superclass in
 * slot order, and a dirty-flag word records whether a rebind is pending. With no variables, a
 * rebind only clears that word.
 */
package app.binding.generated.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.battery.screen.databinding.AdInfo;
import com.almighty.expert.R;

/** Binding of the charging-timer screen (layout rzt): finds the views of the layout by id and hands them to {@link AdInfo}; it has no variables. */
public final class AppComponentHolder extends AdInfo {
    /**
     * Maps each charge-stage view id to its slot in the array mapBindings fills; slots 1-8 become
     * the superclass arguments in that order, so a new id also needs a slot and a constructor
     * argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.charge_stage_1, 1);
        sViewsWithIds.put(R.id.charge_stage_2, 2);
        sViewsWithIds.put(R.id.charge_stage_3, 3);
        sViewsWithIds.put(R.id.charge_stage_4, 4);
        sViewsWithIds.put(R.id.charge_stage_5, 5);
        sViewsWithIds.put(R.id.charge_stage_6, 6);
        sViewsWithIds.put(R.id.charge_stage_7, 7);
        sViewsWithIds.put(R.id.charge_stage_8, 8);
    }

    public AppComponentHolder(DataBindingComponent bindingComponent, View root) {
        // 9 slots: slot 0 for the root and 1-8 for the stage views; null means the layout has no
        // includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AppComponentHolder(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (View) views[1], (View) views[2], (View) views[3], (View) views[4], (View) views[5], (View) views[6], (View) views[7], (View) views[8]);
        ((View) views[0]).setTag(null);
        // The root's own tag is cleared just above; setRootTag then marks the root as belonging to
        // this binding.
        setRootTag(root);
        // Schedules the first binding pass, which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses, since it has no variables to mark.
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
        // No variables exist, so every id is refused and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written into views; clearing the flags makes hasPendingBindings false until
        // the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
