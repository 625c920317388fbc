package app.device.ui.adapter;

import com.almighty.expert.R;

/**
 * Adapter of the device-info page's top grid (the screen and Android version rows): the same cells as
 * {@link InfoAdapter}, drawn larger.
 */
public final class TopInfoAdapter extends InfoAdapter {
    public TopInfoAdapter() {
        super(R.layout.device_info_top_item);
    }
}
