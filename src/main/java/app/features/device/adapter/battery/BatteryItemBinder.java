package app.features.device.adapter.battery;

import android.view.View;
import android.widget.TextView;

import com.almighty.expert.R;

import app.base.ui.mvvm.BaseItemBinder;

/** Draws one label/value row of the battery list (layout device_dashboard_row). */
public final class BatteryItemBinder extends BaseItemBinder<BatteryItem> {
    @Override
    public int getLayoutId() {
        return R.layout.device_dashboard_row;
    }

    @Override
    public void bind(View row, BatteryItem item) {
        ((TextView) row.findViewById(R.id.device_row_title)).setText(item.title);
        ((TextView) row.findViewById(R.id.device_row_value)).setText(item.value);
    }
}
