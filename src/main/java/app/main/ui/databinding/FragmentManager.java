package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.layout.binding.PanelBinding;
import com.almighty.expert.R;
import com.obvara.AutoSizeTextView;

/**
 * Binding of layout dt9, as the mapper com.jalnenor.LayoutBinderMapper creates it: finds the views of {@link PanelBinding} by id (the layout's ids are not in the first commit; dt9.xml names them), the root being its frame; it has no variables.
 */
public class FragmentManager extends PanelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.panel_border_icon, 1);
        sViewsWithIds.put(R.id.panel_root, 2);
        sViewsWithIds.put(R.id.panel_content, 3);
        sViewsWithIds.put(R.id.panel_left, 4);
        sViewsWithIds.put(R.id.panel_arrow, 5);
        sViewsWithIds.put(R.id.panel_overlay, 6);
        sViewsWithIds.put(R.id.panel_right, 7);
        sViewsWithIds.put(R.id.panel_border, 8);
        sViewsWithIds.put(R.id.panel_footer, 9);
    }

    public FragmentManager(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentManager(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (FrameLayout) views[0], (ImageView) views[1], (ConstraintLayout) views[2], (ConstraintLayout) views[3], (AutoSizeTextView) views[4], (ImageView) views[5], (FrameLayout) views[6], (AutoSizeTextView) views[7], (RunningBorderView) views[8], (ConstraintLayout) views[9]);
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
