/*
 * Binds an eleven-view layout whose root is a ConstraintLayout and hands the views to MdsBinding.
 * The public constructor collects them with mapBindings using viewIdMap, which gives each id its
 * slot in the result. It then casts each slot to its widget type in the order MdsBinding's
 * constructor takes them. Nothing is bound: the dirty flag is set on construction and cleared by
 * executeBindings.
 */
package app.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AdDefaultsHolder extends MdsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is kept for the tagged root, so the ten ids take slots 1 through 10, and mapBindings
     * is called with a count of 11 to fit them all.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ljw, 1);
        viewIdMap.put(R.id.mds, 2);
        viewIdMap.put(R.id.xra, 3);
        viewIdMap.put(R.id.k3f, 4);
        viewIdMap.put(R.id.jxi, 5);
        viewIdMap.put(R.id.kud, 6);
        viewIdMap.put(R.id.n64, 7);
        viewIdMap.put(R.id.g6c, 8);
        viewIdMap.put(R.id.npy, 9);
        viewIdMap.put(R.id.d1m, 10);
    }
    private long dirtyFlags = -1L;

    public AdDefaultsHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    private AdDefaultsHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers. For example, slot 7 (id
        // n64) comes first as a TextView, and slot 0, the root, comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.fontscale.FontScaleMarkView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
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
        // Every id is accepted and reported as set, and the value is not stored anywhere.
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
