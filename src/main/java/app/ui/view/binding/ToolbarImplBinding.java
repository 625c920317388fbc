/*
 * Binds a nine-view layout to KsSplashAgent. mapBindings fills a nine-slot array using viewIdMap,
 * and the constructor casts each slot to the type KsSplashAgent's constructor expects at that
 * position. Construction ends with invalidateAll, so hasPendingBindings stays true until
 * executeBindings runs. That method only clears the flag, since there are no variables or observed
 * fields to bind.
 */
package app.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ToolbarImplBinding extends KsSplashAgent  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.mds, 1);
        viewIdMap.put(R.id.xra, 2);
        viewIdMap.put(R.id.se5, 3);
        viewIdMap.put(R.id.d1m, 4);
        viewIdMap.put(R.id.k3f, 5);
        viewIdMap.put(R.id.jxi, 6);
        viewIdMap.put(R.id.npy, 7);
        viewIdMap.put(R.id.g6c, 8);
    }
    /**
     * Starts at -1, so every bit is set before the constructor's invalidateAll narrows it to the
     * single bit 0x1; both values are nonzero, so a rebind stays pending.
     */
    private long dirtyFlags = -1L;

    public ToolbarImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private ToolbarImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing one path: id se5 maps to slot 3, which is passed first as addressText and stored
        // as titleText; id g6c maps to slot 8, which becomes backButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.fontscale.FontScaleMarkView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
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
        // Every id is accepted and reported as set, while the value is discarded.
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
