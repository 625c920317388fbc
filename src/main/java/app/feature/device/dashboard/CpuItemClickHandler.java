package app.feature.device.dashboard;

import android.view.View;

import app.common.mvvm.base.listener.OnItemClickListener;
import app.features.device.adapter.temperature.TemperatureItem;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

public final class CpuItemClickHandler implements OnItemClickListener {

    // Clicks on rows only validate their arguments
    @Override
    public void onItemClick(View view, int position, Object obj) {
        // Rows must be TemperatureItem. Any other item type, BatteryItem included, throws
        // ClassCastException here.
        TemperatureItem temperatureItem = (TemperatureItem) obj;
        iLlII1Li1lIi1_2.ilIL1lIl1I1(view, "view");
        iLlII1Li1lIi1_2.ilIL1lIl1I1(temperatureItem, "t");
    }
}
