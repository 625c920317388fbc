package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.layout.binding.CardGuidelineBinding;
import com.almighty.expert.R;

/**
 * Binding of layout fs8, as the mapper com.jalnenor.LayoutBinderMapper creates it: finds the views of {@link CardGuidelineBinding} by id (the layout's ids are not in the first commit; fs8.xml names them), the root being its content root; it has no variables.
 */
public class CoroutineUtils extends CardGuidelineBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guide_card, 1);
        sViewsWithIds.put(R.id.guide_start, 2);
        sViewsWithIds.put(R.id.guide_end, 3);
        sViewsWithIds.put(R.id.guide_primary, 4);
        sViewsWithIds.put(R.id.guide_title, 5);
        sViewsWithIds.put(R.id.guide_icon, 6);
        sViewsWithIds.put(R.id.guide_subtitle, 7);
        sViewsWithIds.put(R.id.guide_secondary, 8);
    }

    public CoroutineUtils(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CoroutineUtils(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (CardView) views[1], (Guideline) views[2], (Guideline) views[3], (Button) views[4], (TextView) views[5], (ImageView) views[6], (TextView) views[7], (Button) views[8], (ConstraintLayout) views[0]);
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
