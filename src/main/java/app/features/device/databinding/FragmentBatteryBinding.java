package app.features.device.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

/** Binding of the battery info page (layout dash_battery_page): level, current and detail headers and the rows. */
public final class FragmentBatteryBinding extends ViewDataBinding {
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
