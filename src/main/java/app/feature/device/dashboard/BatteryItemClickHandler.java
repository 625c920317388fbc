package app.feature.device.dashboard;

import android.view.View;

import app.common.mvvm.base.listener.OnItemClickListener;
import app.features.device.adapter.battery.BatteryItem;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

public final class BatteryItemClickHandler implements OnItemClickListener {

    // Clicks on rows only validate their arguments
    @Override
    public void onItemClick(View view, int position, Object obj) {
        // Throws ClassCastException if the adapter hands over anything other than a BatteryItem.
        BatteryItem batteryItem = (BatteryItem) obj;
        iLlII1Li1lIi1_2.ilIL1lIl1I1(view, "view");
        iLlII1Li1lIi1_2.ilIL1lIl1I1(batteryItem, "t");
    }
}
