/*
 * Binds a ConstraintLayout root holding one text view: mapBindings fills two slots, slot 1 goes to
 * HeaderTextBindingBase and slot 0 is kept as rootLayout. The root is tagged with this binding and
 * the binding is marked dirty on construction; later calls only set or clear the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

public class TextCardBinding extends HeaderTextBindingBase {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // The same id name also appears in CardItemBinding and SettingsScreenBinding at other
        // slots; each map is separate, so its slot here is 1.
        viewIdMap.put(R.id.htm, 1);
    }

    public TextCardBinding(DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 2, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings.
    private TextCardBinding(DataBindingComponent parent, View root, Object[] views) {
        super(parent, root, 0, (TextView) views[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        // Clears whatever tag the root had, then setRootTag records this binding on the root view.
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
