package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.almighty.expert.R;

/**
 * Binding of layout j8_ (a toolbar over a frame), as the mapper app.module.main.DataBinderMapperImpl2 creates it: finds the views of {@link ToolbarLayoutBinding} by id (the layout's ids are not in the first commit; j8_.xml names them); it has no variables.
 */
public class LayoutBinding11 extends ToolbarLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar_frame, 1);
        sViewsWithIds.put(R.id.toolbar_bar, 2);
    }

    public LayoutBinding11(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutBinding11(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (FrameLayout) views[1], (Toolbar) views[2]);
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
