/*
 * Click listener for battery rows that accepts a click and returns without changing any state or
 * reading the position.
 */
package app.feature.device.dashboard;

import android.view.View;

import app.common.mvvm.base.listener.OnItemClickListener;
import app.features.device.adapter.battery.BatteryItem;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryItemClickHandler implements OnItemClickListener {

    // Clicks on rows only validate their arguments
    @Override
    public void onItemClick(View view, int position, Object obj) {
        // Any object other than a BatteryItem throws ClassCastException here, before the null
        // checks.
        BatteryItem batteryItem = (BatteryItem) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(batteryItem, "t");
    }
}
