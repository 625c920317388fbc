/*
 * Binds a layout whose root is a ConstraintLayout holding one FrameLayout. The public constructor
 * gathers both views through mapBindings, passes them to SingleFrameBinding and requests a first
 * rebind. There are no variables or observed fields, so the dirty flag only marks that a pass is
 * due, and executeBindings clears it without touching any view.
 */
package app.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdConfigSource extends SingleFrameBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.mds, 1);
    }
    private long dirtyFlags = -1L;

    public AdConfigSource(DataBindingComponent bindingComponent, View root) {
        // A count of 2 yields a two-slot array: slot 0 is the tagged root ConstraintLayout and
        // slot 1 is the FrameLayout with id mds, as viewIdMap assigns.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private AdConfigSource(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings report true until
                // executeBindings runs and resets it to 0.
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
            this.dirtyFlags = 0;
        }
    }

}
