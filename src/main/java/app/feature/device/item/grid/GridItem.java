package app.feature.device.item.grid;

import app.feature.info.bean.FeatureEntry;
import java.util.List;

/** The features grid row of the device dashboard. */
public final class GridItem {
    public final List<FeatureEntry> features;

    public GridItem(List<FeatureEntry> features) {
        this.features = features;
    }
}
