package app.feature.device.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Needs a GridLayoutManager with at least two spans; a span size above the span count makes layout
 * fail.
 */
public final class DeviceSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    // Positions 2 to 4 take two spans, all others one.
    @Override
    public int getSpanSize(int position) {
        return position == 2 || position == 3 || position == 4 ? 2 : 1;
    }
}
