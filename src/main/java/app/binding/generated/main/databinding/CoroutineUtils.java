/*
 * Builds the charging-theme layout's binding: mapBindings collects the three level text views
 * named in the static table, the constructor passes them on in slot order, and a dirty-flag word
 * records a pending rebind, which does nothing but clear it.
 */
package app.binding.generated.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.battery.charging.databinding.FragmentThemeBinding;
import com.almighty.expert.R;

/** Binding of the charging-theme screen (layout vol): finds the views of the layout by id and hands them to {@link FragmentThemeBinding}; it has no variables. */
public final class CoroutineUtils extends FragmentThemeBinding {
    /**
     * Slots 1-3 line up with the three TextView arguments of the superclass; the casts throw
     * ClassCastException if a listed id is not a TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll narrows the word to bit 0.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.charge_theme_level_1, 1);
        sViewsWithIds.put(R.id.charge_theme_level_2, 2);
        sViewsWithIds.put(R.id.charge_theme_level_3, 3);
    }

    public CoroutineUtils(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three level views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CoroutineUtils(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1], (TextView) views[2], (TextView) views[3]);
        ((View) views[0]).setTag(null);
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
        // Refuses every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; hasPendingBindings then answers false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
