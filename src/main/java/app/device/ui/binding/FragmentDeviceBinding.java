package app.device.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/**
 * Binding of the device-info page (layout ouo): the top grid and the lower grid; no variables.
 */
public final class FragmentDeviceBinding extends NoVariableBinding {
    public final RecyclerView rvTop;
    public final RecyclerView rvInfo;

    public FragmentDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        rvTop = root.findViewById(R.id.device_rv_top);
        rvInfo = root.findViewById(R.id.device_rv_info);
        setRootTag(root);
    }
}
