package app.plan.common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/**
 * Binding of the title bar included in the plan form (layout o1u, "calendar_view_titlebar"): a back
 * button and the page title.
 */
public class CalendarViewTitlebarBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_back, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public final View baseBack;
    public final TextView title;
    private long dirtyFlags = -1L;

    public CalendarViewTitlebarBinding(DataBindingComponent componentInjector, View root) {
        this(componentInjector, root, mapBindings(componentInjector, root, 3, null, sViewsWithIds));
    }

    private CalendarViewTitlebarBinding(DataBindingComponent componentInjector, View root, Object[] bindings) {
        super(componentInjector, root, 0);
        baseBack = (View) bindings[1];
        title = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
