package app.features.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/**
 * Binding of the CPU info page (layout s22, DeviceDashboardFragment): processor, detail and frequency headers,
 * the CPU rows and the status rows.
 */
public final class FragmentCpuBinding extends NoVariableBinding {
    public final TextView tvProcessor;
    public final TextView tvDetail;
    public final TextView tvFrequency;
    public final RecyclerView deviceRecyclerView;
    public final RecyclerView statusRecyclerView;

    public FragmentCpuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvProcessor = root.findViewById(R.id.dash_cpu_processor);
        tvDetail = root.findViewById(R.id.dash_cpu_detail);
        tvFrequency = root.findViewById(R.id.dash_cpu_frequency);
        deviceRecyclerView = root.findViewById(R.id.dash_cpu_list);
        statusRecyclerView = root.findViewById(R.id.dash_cpu_status_list);
        setRootTag(root);
    }
}
