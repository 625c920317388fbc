package app.feature.device.binder;

import android.widget.TextView;
import android.view.View;

import com.almighty.expert.R;

/** Fills a dashboard row (layout device_dashboard_row) with a title and a value. */
final class Rows {
    static final int LAYOUT = R.layout.device_dashboard_row;

    private Rows() {
    }

    static void show(View row, CharSequence title, CharSequence value) {
        ((TextView) row.findViewById(R.id.device_row_title)).setText(title);
        ((TextView) row.findViewById(R.id.device_row_value)).setText(value);
    }
}
