package app.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.main.feature.databinding.ListItemBinding;
import com.almighty.expert.R;

/**
 * Binding of layout g8b, as the mapper app.feature.main.DataBinderMapperImpl2 creates it: finds the views of {@link ListItemBinding} by id (the layout's ids are not in the first commit; g8b.xml names them); it has no variables.
 */
public class G8bLayoutBinding extends ListItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.item_thumbnail, 3);
        sViewsWithIds.put(R.id.item_subtitle, 4);
        sViewsWithIds.put(R.id.item_container, 5);
    }

    public G8bLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private G8bLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[2], (ImageView) views[3], (TextView) views[4], (FrameLayout) views[5]);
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
