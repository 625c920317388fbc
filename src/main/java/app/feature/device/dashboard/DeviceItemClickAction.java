package app.feature.device.dashboard;

import android.view.View;
import app.base.mvvm.ui.item.OnItemClickListener;
import app.home.device.delegate.model.DeviceVo;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceItemClickAction implements OnItemClickListener {
    @Override
    public void onItemClick(View view, int i, Object obj) {
        // Wrong item type throws ClassCastException on the cast; a null item fails the check.
        DeviceVo dvcVo = (DeviceVo) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(dvcVo, "t");
    }
}
