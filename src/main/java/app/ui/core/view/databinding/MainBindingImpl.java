/*
 * Concrete binding for R.layout.ssn that maps the root and two id-tagged views into the
 * MainBinding fields. No variables exist, so binding passes only reset the dirty flag that
 * invalidateAll sets.
 */
package app.ui.core.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.almighty.expert.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class MainBindingImpl extends MainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slot 1 receives the ViewPager and slot 2 receives the BottomNavigationView; slot 0 is
        // the root, which is not listed here.
        sViewsWithIds.put(R.id.bf3, 1);
        sViewsWithIds.put(R.id.xxj, 2);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size of 3 covers the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // iiLiliLlI.Il1i1IIl1IL.iIIlilLIIllI_2
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the entire pass.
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
            // The flag is set to 1 first, so hasPendingBindings reports true until requestRebind's
            // pass runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // iiLiliLlI.Il1i1IIl1IL.iIIlilLIIllI_2
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // iiLiliLlI.Il1i1IIl1IL.iIIlilLIIllI_2
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (BottomNavigationView) objArr[2], (ConstraintLayout) objArr[0], (ViewPager) objArr[1]);
        this.mDirtyFlags = -1L;
        // The root is the container field itself, so its layout tag is cleared there instead of
        // through a separate root field.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
