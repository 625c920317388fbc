package app.feature.device.dashboard;

import android.view.View;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

public final class ViewBinderSix implements app.base.ui.mvvm.BaseItemBinder.Callback {
    @Override
    public final void bind(View view, int i, Object obj) {
        // Any item that is not a DeviceDetail throws ClassCastException here; nothing from it is
        // bound to the view.
        app.feature.data.entity.DeviceDetail item = (app.feature.data.entity.DeviceDetail) obj;
        iLlII1Li1lIi1_2.ilIL1lIl1I1(view, "view");
        iLlII1Li1lIi1_2.ilIL1lIl1I1(item, "t");
    }
}
