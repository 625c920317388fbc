package app.plan.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

/**
 * Binding of the plan page (layout/plan_v_fragment_tab_0): the root and the container the plan
 * component's page goes into. It binds no variables.
 */
public class PlanFragmentTabBindingImpl extends ViewDataBinding {
    private static final SparseIntArray sparseIdMap = new SparseIntArray();

    static {
        sparseIdMap.put(R.id.t80, 1);
    }

    public final FrameLayout rootLayout;
    public final FrameLayout container;
    private long dirtyFlags = -1;

    public PlanFragmentTabBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sparseIdMap));
    }

    private PlanFragmentTabBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.container = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
