/*
 * Binds a layout with a root LinearLayout and three id views to the RecyclerBindingBase fields. It
 * has no variables, so binding only tracks a dirty flag.
 */
package app.ui.plan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

public class DayListBinding extends RecyclerBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.y_z, 1);
        sViewsWithIds.put(R.id.ot7, 2);
        sViewsWithIds.put(R.id.jdj, 3);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public DayListBinding(final DataBindingComponent componentInjector, final View rootView) {
        // Four slots: slot 0 is the root, and slots 1 to 3 come from the id table.
        this(componentInjector, rootView, mapBindings(componentInjector, rootView, 4, null, sViewsWithIds));
    }

    private DayListBinding(final DataBindingComponent componentInjector, final View rootView, final Object[] bindings) {
        // Slot 3 becomes actionView and slot 2 becomes dayList; slot 1 goes in as the base's last
        // TextView, which the base does not keep.
        super(componentInjector, rootView, 0, (TextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag set by invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
