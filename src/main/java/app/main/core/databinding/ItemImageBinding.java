/*
 * Binds a layout made of a FrameLayout root and one image view and declares no data variables. The
 * constructor collects the views once, tags the root and schedules a first rebind. The dirty flags
 * keep their usual role, but executeBindings only clears them, since no view depends on a
 * variable.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.almighty.expert.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemImageBinding extends SplashBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps R.id.eio to slot 1 of the two-slot bindings array; slot 0 is the root, found by its
     * tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.eio, 1);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1;

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView)bindings[1]
            , (FrameLayout)bindings[0]
            );
        // Clears the tag that mapBindings used to find the container.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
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
        // Only clears the flags, so after a rebind pass hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
