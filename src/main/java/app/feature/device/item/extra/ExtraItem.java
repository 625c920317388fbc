package app.feature.device.item.extra;

import java.util.List;

/** The extras row of the device dashboard, holding the extra entries in order. */
public final class ExtraItem {
    public final List<Object> entries;

    public ExtraItem(List<Object> entries) {
        this.entries = entries;
    }
}
