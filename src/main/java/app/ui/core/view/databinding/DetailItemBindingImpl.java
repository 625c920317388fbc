/*
 * Concrete binding for R.layout.d__ that finds the root and its four id-tagged views, then passes
 * them to the DetailItemBinding constructor. The layout has no variables or observable fields, so
 * the dirty flag only tracks whether an empty rebind is pending.
 */
package app.ui.core.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DetailItemBindingImpl extends DetailItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root; slots
     * 1 to 4 become iconImage, secondaryText, title and divider, in that order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(R.id.i6z, 1);
        sViewsWithIds.put(R.id.ujq, 2);
        sViewsWithIds.put(R.id.ua1, 3);
        sViewsWithIds.put(R.id.yvz, 4);
    }

    public DetailItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 5 is the array size: the root plus the four mapped ids. It must grow whenever an id
        // is added to sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // iiLiliLlI.Il1i1IIl1IL.iIIlilLIIllI_2
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to push to views, so a binding pass only clears the flag,
            // which makes hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // iiLiliLlI.Il1i1IIl1IL.iIIlilLIIllI_2
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // iiLiliLlI.Il1i1IIl1IL.iIIlilLIIllI_2
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before requestRebind so that the scheduled pass sees pending work.
        requestRebind();
    }

    @Override // iiLiliLlI.Il1i1IIl1IL.iIIlilLIIllI_2
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores obj.
        return true;
    }

    @Override // iiLiliLlI.Il1i1IIl1IL.iIIlilLIIllI_2
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private DetailItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[3], (View) objArr[4], (ImageView) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) objArr[0];
        // The root's layout tag has already been read by mapBindings. setRootTag then ties this
        // binding to view.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
