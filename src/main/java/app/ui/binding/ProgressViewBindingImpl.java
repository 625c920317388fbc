/*
 * Wires the charge-progress layout to ProgressViewBinding: a static id table tells mapBindings
 * which array slot each view goes to, and the private constructor casts those slots into the five
 * typed fields. Nothing is bound, so the dirty-flag methods only keep the ViewDataBinding rebind
 * cycle going. dirtyFlags is read and written under the instance lock; invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ProgressViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.almighty.expert.R;

/** Binding of the charge-progress screen (layout fragment_progress): finds the views of the layout by id and hands them to {@link ProgressViewBinding}; it has no variables. */
public final class ProgressViewBindingImpl extends ProgressViewBinding {
    /**
     * Slots 1 to 5 follow the argument order of the super constructor; slot 0 is not in the table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.charge_progress_anim, 1);
        sViewsWithIds.put(R.id.charge_progress_title, 2);
        sViewsWithIds.put(R.id.charge_progress_status, 3);
        sViewsWithIds.put(R.id.charge_progress_detail, 4);
        sViewsWithIds.put(R.id.charge_progress_extra, 5);
    }

    public ProgressViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: slot 0 plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProgressViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // A view of another type in the layout would make its cast throw ClassCastException.
        super(bindingComponent, root, 0, (LottieAnimationView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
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
        // There are no variables, so every id is refused.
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
