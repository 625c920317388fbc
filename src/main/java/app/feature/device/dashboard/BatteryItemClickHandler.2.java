package app.feature.device.dashboard;

import android.view.View;
import app.base.mvvm.ui.item.OnItemClickListener;
import app.home.battery.model.BatteryState;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryItemClickHandler implements OnItemClickListener {
    @Override
    public void onItemClick(View view, int i, Object obj) {
        // A non-BatteryState item throws ClassCastException here; a null one fails the check.
        BatteryState state = (BatteryState) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "t");
    }
}
