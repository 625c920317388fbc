/*
 * Binds an item layout with a root LinearLayout and three id views to the TwoTextBinding base.
 * Without variables, binding only tracks a dirty flag.
 */
package app.ui.plan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.almighty.expert.R;

public class ItemDayBinding extends TwoTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.uwn, 1);
        sViewsWithIds.put(R.id.loe, 2);
        sViewsWithIds.put(R.id.bka, 3);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemDayBinding(final DataBindingComponent componentInjector, final View rootView) {
        // Four slots: slot 0 is the root, and slots 1 to 3 come from the id table.
        this(componentInjector, rootView, mapBindings(componentInjector, rootView, 4, null, sViewsWithIds));
    }

    private ItemDayBinding(final DataBindingComponent componentInjector, final View rootView, final Object[] bindings) {
        // The base receives slots 2, 3 and 1, in that order, as its three TextViews.
        super(componentInjector, rootView, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirtyFlags starts at -1; the constructor's call here sets it to 1 until
            // executeBindings clears it to 0.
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
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
