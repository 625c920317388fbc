package app.binding.generated.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.battery.screen.databinding.EventLogger;
import com.almighty.expert.R;

/**
 * Binding of the timer item row (layout vbu), as the mapper AppDataBinderMapper creates it: finds the icon, title and time of {@link EventLogger} (which TimeItemAdapter and TimerAdapter fill) by id; it has no variables.
 */
public class Logger extends EventLogger {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.time_item_icon, 1);
        sViewsWithIds.put(R.id.time_item_title, 2);
        sViewsWithIds.put(R.id.time_item_time, 3);
    }

    public Logger(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private Logger(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[2], (TextView) views[3]);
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
