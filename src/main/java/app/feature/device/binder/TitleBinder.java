package app.feature.device.binder;

import android.view.View;

import app.base.ui.mvvm.BaseItemBinder;
import app.feature.device.item.primary.PrimaryItem;

/** Draws the first summary row of the device dashboard. */
public final class TitleBinder extends BaseItemBinder<PrimaryItem> {
    @Override
    public int getLayoutId() {
        return Rows.LAYOUT;
    }

    @Override
    public void bind(View row, PrimaryItem item) {
        Rows.show(row, item.title, item.value);
    }
}
