package app.feature.device.dashboard;

import android.view.View;
import app.common.mvvm.base.listener.OnItemClickListener;
import app.features.device.adapter.battery.BatteryItem;

public final class DeviceItemBinder implements OnItemClickListener {
  @Override
  public void onItemClick(View view, int i, Object obj) {
    // Items must be BatteryItem rows; any other type throws ClassCastException on click.
    BatteryItem timestamp = (BatteryItem) obj;
  }
}
