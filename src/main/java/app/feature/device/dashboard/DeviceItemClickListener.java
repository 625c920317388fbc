/*
 * Forwards each menu row click to the host fragment's onMenuItemClick, passing the clicked
 * position.
 */
package app.feature.device.dashboard;

import android.view.View;
import com.app.device.item.menu.DeviceMenuItem;
import app.common.mvvm.base.listener.OnItemClickListener;

public final class DeviceItemClickListener implements OnItemClickListener {

    public final DeviceMenuFragment host;

    public DeviceItemClickListener(DeviceMenuFragment deviceMenuFragment) {
        this.host = deviceMenuFragment;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // A row that is not a DeviceMenuItem throws ClassCastException here, before the host is
        // called.
        DeviceMenuItem item = (DeviceMenuItem) obj;
        DeviceMenuFragment target = host;
        int state = DeviceMenuFragment.initialState;
        target.onMenuItemClick(i);
    }
}
