/*
 * A binding for the device-info page that exposes only its two RecyclerViews, found by id. It
 * declares no variables and watches no fields, so each data-binding hook does nothing or reports
 * nothing pending.
 */
package app.device.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/**
 * Binding of the device-info page (layout ouo): the top grid and the lower grid; no variables.
 */
public final class FragmentDeviceBinding extends ViewDataBinding {
    public final RecyclerView rvTop;
    public final RecyclerView rvInfo;

    public FragmentDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange can always
        // answer false.
        super(bindingComponent, root, 0);
        rvTop = root.findViewById(R.id.device_rv_top);
        rvInfo = root.findViewById(R.id.device_rv_info);
        // Stores this binding on the root view, so data binding can find it again from that view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells the caller that this binding has no variable with that id.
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
