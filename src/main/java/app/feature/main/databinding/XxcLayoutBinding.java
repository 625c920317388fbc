package app.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.main.feature.databinding.ActionItemBinding;
import com.almighty.expert.R;

/**
 * Binding of layout xxc, as the mapper app.feature.main.DataBinderMapperImpl2 creates it: finds the views of {@link ActionItemBinding} by id (the layout's ids are not in the first commit; xxc.xml names them); it has no variables.
 */
public class XxcLayoutBinding extends ActionItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.action_title, 2);
        sViewsWithIds.put(R.id.action_subtitle, 3);
        sViewsWithIds.put(R.id.action_container, 4);
    }

    public XxcLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private XxcLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageButton) views[1], (TextView) views[2], (TextView) views[3], (FrameLayout) views[4]);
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
