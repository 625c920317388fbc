package app.feature.device.dashboard;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBinderSix implements app.base.ui.mvvm.BaseItemBinder.Callback {
    @Override
    public final void bind(View view, int i, Object obj) {
        // Any item that is not a DeviceDetail throws ClassCastException here; nothing from it is
        // bound to the view.
        app.feature.data.entity.DeviceDetail item = (app.feature.data.entity.DeviceDetail) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "t");
    }
}
