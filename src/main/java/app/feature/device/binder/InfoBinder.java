/*
 * Binds a StatusInfo to the shared dashboard row layout. Its title and value go to the row's two
 * text views through Rows.show.
 */
package app.feature.device.binder;

import android.view.View;

import app.base.ui.mvvm.BaseItemBinder;
import app.feature.info.bean.StatusInfo;

/** Draws the status row of the device dashboard. */
public final class InfoBinder extends BaseItemBinder<StatusInfo> {
    @Override
    public int getLayoutId() {
        return Rows.LAYOUT;
    }

    @Override
    public void bind(View row, StatusInfo item) {
        Rows.show(row, item.title, item.value);
    }
}
