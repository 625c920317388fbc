package app.feature.device.dashboard;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Device menu page: its rows are {@link com.app.device.item.menu.DeviceMenuItem}s, and a tapped row's position
 * comes in through {@link DeviceItemClickListener}; the page keeps it as the chosen row.
 */
public final class DeviceMenuFragment extends Fragment {
    public static final int initialState = 0;

    /** Adapter position of the chosen row; none until a row is tapped. */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public final void onMenuItemClick(int position) {
        selectedPosition = position;
    }
}
