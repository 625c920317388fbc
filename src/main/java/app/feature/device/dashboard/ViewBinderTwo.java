package app.feature.device.dashboard;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinderTwo implements app.base.ui.mvvm.adapter.ItemBinder {
    @Override
    public void bind(View view, int i, Object obj) {
        // The cast throws ClassCastException unless obj is a PrimaryItem; a null obj passes it.
        app.feature.device.item.primary.PrimaryItem item = (app.feature.device.item.primary.PrimaryItem) obj;
        Intrinsics.ilIL1lIl1I1(view, "view");
        Intrinsics.ilIL1lIl1I1(item, "t");
    }
}
