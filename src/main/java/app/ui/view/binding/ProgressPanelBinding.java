/*
 * Binds the four views of layout ab1 to ProgressFrameBinding. mapBindings fills a four-slot array
 * from viewIdMap, the constructor casts each slot in the superclass's parameter order, and
 * invalidateAll marks a pass as due. No variables are held, so executeBindings only clears the
 * dirty flag.
 */
package app.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ProgressPanelBinding extends ProgressFrameBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ars, 1);
        viewIdMap.put(R.id.s3a, 2);
        viewIdMap.put(R.id.yw5, 3);
    }
    private long dirtyFlags = -1L;

    public ProgressPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ProgressPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order: slot 3 (id yw5) becomes bottomFrame, slot 1 (id
        // ars) becomes topFrame, slot 2 becomes progressBar and slot 0 becomes the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            this.dirtyFlags = 0;
        }
    }

}
