package app.feature.device.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the device dashboard page (layout yy4): its one list. */
public final class DeviceDashboardBinding extends NoVariableBinding {
    public final RecyclerView recyclerView;

    public DeviceDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(com.almighty.expert.R.id.device_dashboard_list);
        setRootTag(root);
    }
}
