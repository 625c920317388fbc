/*
 * Data binding for the splash layout, built by mapping its id'd views in one pass; it keeps only a
 * dirty flag, which invalidateAll sets and executeBindings clears, since there are no variables to
 * bind.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.layout.binding.ImageFrameBinding;

import com.almighty.expert.R;

/** Binding of the splash screen's layout (vvg): finds its views by id and hands them to {@link ImageFrameBinding}; it has no variables. */
public final class showPageItems extends ImageFrameBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slots must match the
     * casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.splash_content, 1);
        sViewsWithIds.put(R.id.splash_ad_container, 2);
        sViewsWithIds.put(R.id.splash_image, 3);
    }

    public showPageItems(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 plus the three ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private showPageItems(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 2, 3 and 1 go to ImageFrameBinding in its argument order: ad frame, image, content
        // layout.
        super(bindingComponent, root, 0, (FrameLayout) views[2], (ImageView) views[3], (ConstraintLayout) views[1]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so that the rebind requested next runs executeBindings once,
            // which resets the flag to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
