package app.feature.device.dashboard;

import android.view.View;

/**
 * Tap handler of the dashboard's status rows (DeviceStatusAdapterProvider); a tap does nothing more.
 */
public final class ViewBinderFour implements app.base.ui.mvvm.adapter.ItemBinder {
    @Override
    public void bind(View view, int position, Object obj) {
    }
}
