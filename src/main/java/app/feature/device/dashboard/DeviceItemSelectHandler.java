/*
 * Click listener for SecondaryItem rows that only casts and null-checks its arguments.
 */
package app.feature.device.dashboard;

import android.view.View;
import app.common.mvvm.base.listener.OnItemClickListener;
import app.feature.device.item.secondary.SecondaryItem;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceItemSelectHandler implements OnItemClickListener {
    @Override
    public void onItemClick(View view, int i, Object obj) {
        // Throws ClassCastException when obj is not a SecondaryItem.
        SecondaryItem dvcVo = (SecondaryItem) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(dvcVo, "t");
    }
}
