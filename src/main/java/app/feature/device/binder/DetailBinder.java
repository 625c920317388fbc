/*
 * Puts a usage entry's title and value into the dashboard's shared row layout through Rows.show,
 * one row per UsageInfo.
 */
package app.feature.device.binder;

import android.view.View;

import app.base.ui.mvvm.BaseItemBinder;
import app.feature.info.bean.UsageInfo;

/** Draws the usage row of the device dashboard. */
public final class DetailBinder extends BaseItemBinder<UsageInfo> {
    @Override
    public int getLayoutId() {
        return Rows.LAYOUT;
    }

    @Override
    public void bind(View row, UsageInfo item) {
        Rows.show(row, item.title, item.value);
    }
}
