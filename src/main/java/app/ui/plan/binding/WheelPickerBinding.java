/*
 * Binds a wheel picker layout, a root LinearLayout plus two TextViews and a WheelView, to the
 * WheelPickerBindingBase fields. With no variables, binding only tracks a dirty flag.
 */
package app.ui.plan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.almighty.expert.R;
import com.contrarywind.view.WheelView;

public class WheelPickerBinding extends WheelPickerBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ryy, 1);
        sViewsWithIds.put(R.id.l_t, 2);
        // The same id maps to slot 3 in DayListBinding's table; each table serves only its own
        // layout.
        sViewsWithIds.put(R.id.jdj, 3);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public WheelPickerBinding(final DataBindingComponent componentInjector, final View rootView) {
        // Four slots: slot 0 is the root, and slots 1 to 3 come from the id table.
        this(componentInjector, rootView, mapBindings(componentInjector, rootView, 4, null, sViewsWithIds));
    }

    private WheelPickerBinding(final DataBindingComponent componentInjector, final View rootView, final Object[] bindings) {
        // Slot 3 and slot 1 become the base's TextViews in that order, and slot 2 becomes its
        // WheelView.
        super(componentInjector, rootView, 0, (TextView) bindings[3], (TextView) bindings[1], (WheelView) bindings[2]);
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
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only clears the flag set by invalidateAll, which makes
            // hasPendingBindings return false.
            dirtyFlags = 0L;
        }
    }
}
