package app.feature.device.dashboard;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/** Tap on the battery row of the device dashboard: checks its arguments and does nothing more, like the other rows' handlers. */
public final class BatteryItemHandler implements app.base.ui.mvvm.adapter.ItemBinder {
    @Override
    public void bind(View view, int i, Object obj) {
        app.data.battery.model.BatteryState item = (app.data.battery.model.BatteryState) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "t");
    }
}
