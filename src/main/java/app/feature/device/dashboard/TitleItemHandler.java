package app.feature.device.dashboard;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/** Tap on the first summary row of the device dashboard: checks its arguments and does nothing more, like the other rows' handlers. */
public final class TitleItemHandler implements app.base.ui.mvvm.adapter.ItemBinder {
    @Override
    public void bind(View view, int i, Object obj) {
        app.feature.device.item.primary.PrimaryItem item = (app.feature.device.item.primary.PrimaryItem) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "t");
    }
}
