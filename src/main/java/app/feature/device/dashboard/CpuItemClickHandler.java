/*
 * Click listener for rows holding TemperatureItem objects that accepts a click and returns without
 * side effects.
 */
package app.feature.device.dashboard;

import android.view.View;

import app.common.mvvm.base.listener.OnItemClickListener;
import app.features.device.adapter.temperature.TemperatureItem;
import kotlin.jvm.internal.Intrinsics;

public final class CpuItemClickHandler implements OnItemClickListener {

    // Clicks on rows only validate their arguments
    @Override
    public void onItemClick(View view, int position, Object obj) {
        // An object of any other type throws ClassCastException here, and the position is never
        // read.
        TemperatureItem temperatureItem = (TemperatureItem) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(temperatureItem, "t");
    }
}
