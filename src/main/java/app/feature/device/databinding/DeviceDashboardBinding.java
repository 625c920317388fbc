/*
 * Holds the dashboard page's list view, found by id when the binding is built. The layout has no
 * variables, so each data-binding hook does nothing, and the binding never reports pending work.
 */
package app.feature.device.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the device dashboard page (layout yy4): its one list. */
public final class DeviceDashboardBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public DeviceDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // With zero local fields, nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(com.almighty.expert.R.id.device_dashboard_list);
        // Tags the root so the framework can find this binding again from that view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
