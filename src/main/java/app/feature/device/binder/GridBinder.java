/*
 * Shows a GridItem in the shared row layout: the feature count as the first text and the
 * comma-joined feature names as the second.
 */
package app.feature.device.binder;

import android.view.View;

import app.base.ui.mvvm.BaseItemBinder;
import app.feature.device.item.grid.GridItem;
import app.feature.info.bean.FeatureEntry;
import java.util.ArrayList;
import java.util.List;

/** Draws the features row of the device dashboard: how many features, and their names in order. */
public final class GridBinder extends BaseItemBinder<GridItem> {
    @Override
    public int getLayoutId() {
        return Rows.LAYOUT;
    }

    @Override
    public void bind(View row, GridItem item) {
        Rows.show(row, String.valueOf(item.features.size()), names(item.features));
    }

    /**
     * Keeps the list's order, so features named A and B give "A, B"; an empty list gives an empty
     * string.
     */
    private static String names(List<FeatureEntry> features) {
        List<String> names = new ArrayList<>();
        for (FeatureEntry entry : features) {
            names.add(entry.name);
        }
        return android.text.TextUtils.join(", ", names);
    }
}
