package app.features.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/** Binding of the battery info page (layout dash_battery_page): level, current and detail headers and the rows. */
public final class FragmentBatteryBinding extends NoVariableBinding {
    public final TextView tvLevel;
    public final TextView tvCurrent;
    public final TextView tvDetail;
    public final RecyclerView recyclerView;

    public FragmentBatteryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvLevel = root.findViewById(R.id.dash_battery_level);
        tvCurrent = root.findViewById(R.id.dash_battery_current);
        tvDetail = root.findViewById(R.id.dash_battery_detail);
        recyclerView = root.findViewById(R.id.dash_battery_list);
        setRootTag(root);
    }
}
