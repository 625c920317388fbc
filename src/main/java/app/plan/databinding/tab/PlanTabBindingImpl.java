/*
 * Binds the tab layout with no variables or expressions. The static map assigns each child view id
 * a slot in the array that mapBindings fills. The private constructor casts those slots into the
 * base class's frames, and dirtyFlags records whether a rebind is pending.
 */
package app.plan.databinding.tab;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.almighty.expert.R;
import com.talvalix.compent_ui.widget.AutoStateInsetView;

public class PlanTabBindingImpl extends AbstractPlanTabBinding {
    /**
     * Keys are view ids and values are array slots 1 to 6; slot 0 is left for the root view.
     */
    public static final SparseIntArray sparseIdMap = new SparseIntArray();
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports work before the first
     * executeBindings call.
     */
    public long dirtyFlags = -1;

    public final NestedScrollView scrollView;

    static {
        sparseIdMap.put(R.id.rpf, 1);
        sparseIdMap.put(R.id.nhv, 2);
        sparseIdMap.put(R.id.erb, 3);
        sparseIdMap.put(R.id.l50, 4);
        sparseIdMap.put(R.id.aja, 5);
        sparseIdMap.put(R.id.dz8, 6);
    }

    public PlanTabBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root in slot 0 plus the six mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sparseIdMap));
    }

    private PlanTabBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order is not frame order: slot 5 becomes firstFrame, 3 secondFrame, 2 thirdFrame, 4
        // fourthFrame, 6 fifthFrame and 1 the inset view.
        super(bindingComponent, view, 0, (FrameLayout) objects[5], (FrameLayout) objects[3], (FrameLayout) objects[2], (FrameLayout) objects[4], (FrameLayout) objects[6], (AutoStateInsetView) objects[1]);
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty; requestRebind then schedules
            // executeBindings, which sets it back to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
