package app.feature.device.binder;

import android.view.View;

import app.base.ui.mvvm.BaseItemBinder;
import app.feature.device.item.secondary.SecondaryItem;

/** Draws the second summary row of the device dashboard. */
public final class SectionBinder extends BaseItemBinder<SecondaryItem> {
    @Override
    public int getLayoutId() {
        return Rows.LAYOUT;
    }

    @Override
    public void bind(View row, SecondaryItem item) {
        Rows.show(row, item.title, item.value);
    }
}
