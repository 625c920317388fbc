package app.binding.generated.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.timer.screens.binding.BaseBindingFragment;
import com.almighty.expert.R;

/**
 * Binding of the timer list footer (layout ubd), as the mapper AppDataBinderMapper creates it: finds the title of {@link BaseBindingFragment} (the footer's button text, which TimerFooterFragment reads) by id; it has no variables.
 */
public class AdDefaultsHolder extends BaseBindingFragment {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.timer_footer_title, 1);
    }

    public AdDefaultsHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AdDefaultsHolder(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1]);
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
