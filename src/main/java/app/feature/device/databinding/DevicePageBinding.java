package app.feature.device.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

/**
 * Binding of the device-info tab pages whose layouts bind no views and no variables (battery, CPU and list tabs):
 * it only holds the page's root.
 */
public final class DevicePageBinding extends NoVariableBinding {
    public DevicePageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
