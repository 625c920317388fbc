package app.feature.device.binder;

import android.view.View;

import app.base.ui.mvvm.BaseItemBinder;
import app.feature.device.item.extra.ExtraItem;

/** Draws the extras row of the device dashboard: how many extras, and each entry's text in order. */
public final class CpuBinder extends BaseItemBinder<ExtraItem> {
    @Override
    public int getLayoutId() {
        return Rows.LAYOUT;
    }

    @Override
    public void bind(View row, ExtraItem item) {
        Rows.show(row, String.valueOf(item.entries.size()), android.text.TextUtils.join(", ", item.entries));
    }
}
