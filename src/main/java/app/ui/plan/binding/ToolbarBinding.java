/*
 * Binds a toolbar layout with a root LinearLayout and four id views to the ToolbarBindingBase
 * fields. It has no variables or observed fields, so binding only tracks one dirty flag.
 */
package app.ui.plan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.almighty.expert.R;

public class ToolbarBinding extends ToolbarBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.oq9, 1);
        sViewsWithIds.put(R.id.xq, 2);
        // The same id also appears in ItemDayBinding's table; each table is used only with its own
        // layout, so the slots do not clash.
        sViewsWithIds.put(R.id.uwn, 3);
        sViewsWithIds.put(R.id.da1, 4);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public ToolbarBinding(final DataBindingComponent componentInjector, final View rootView) {
        // Five slots: slot 0 is the root, and slots 1 to 4 come from the id table.
        this(componentInjector, rootView, mapBindings(componentInjector, rootView, 5, null, sViewsWithIds));
    }

    private ToolbarBinding(final DataBindingComponent componentInjector, final View rootView, final Object[] bindings) {
        // The base receives the ImageView from slot 2, the TextViews from slots 4 and 3, and the
        // View from slot 1.
        super(componentInjector, rootView, 0, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[1]);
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
            dirtyFlags = 0L;
        }
    }
}
