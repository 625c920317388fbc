/*
 * Data binding for a layout with eleven id'd views under a ConstraintLayout root, holding no
 * variables to bind. The static table maps each view id to a slot, bindViews fills a twelve-slot
 * array from it, and the private constructor hands slots 1 to 11 to the superclass and keeps slot
 * 0 as the root. Dirty flags guarded by the instance lock track whether a rebind is pending.
 */
package app.ui.timer.screens.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class IntParser extends ResultCallback
 {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll call overwrites it with 1 before any other
     * use.
     */
    public long dirtyFlags = -1L;

    public IntParser(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, bindViews(bindingComponent, rootView));
    }

    private IntParser(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        // The slot order here must match the indices in sViewsWithIds; reordering either side
        // hands the superclass the wrong view or a cast that fails.
        super(bindingComponent, rootView, 0,
                 (LinearLayout) views[4],
                 (LinearLayout) views[1],
                 (LinearLayout) views[7],
                 (TextView) views[5],
                 (TextView) views[6],
                 (TextView) views[8],
                 (TextView) views[9],
                 (TextView) views[2],
                 (TextView) views[3],
                 (CircularProgressIndicator) views[10],
                 (TextView) views[11]);
        rootLayout = (ConstraintLayout) views[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to rootView.
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables or observable fields, so binding only marks the state clean,
            // and hasPendingBindings stays false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // Finds the layout's views, indexed as in sViewsWithIds
    private static Object[] bindViews(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pkz, 1);
        sViewsWithIds.put(R.id.hi_, 2);
        sViewsWithIds.put(R.id.t2z, 3);
        sViewsWithIds.put(R.id.jx0, 4);
        sViewsWithIds.put(R.id.qb8, 5);
        sViewsWithIds.put(R.id.dqn, 6);
        sViewsWithIds.put(R.id.dp9, 7);
        sViewsWithIds.put(R.id.wl4, 8);
        sViewsWithIds.put(R.id.hdp, 9);
        sViewsWithIds.put(R.id.w2d, 10);
        sViewsWithIds.put(R.id.l5d, 11);
    }
}
