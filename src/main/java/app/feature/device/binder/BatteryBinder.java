package app.feature.device.binder;

import android.view.View;

import app.base.ui.mvvm.BaseItemBinder;
import app.data.battery.model.BatteryState;

/** Draws the battery row of the device dashboard: the charge percent and the charge status. */
public final class BatteryBinder extends BaseItemBinder<BatteryState> {
    @Override
    public int getLayoutId() {
        return Rows.LAYOUT;
    }

    @Override
    public void bind(View row, BatteryState item) {
        Rows.show(row, item.percent, item.chargeStatus);
    }
}
