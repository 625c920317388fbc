package app.feature.device.dashboard;

import android.view.View;

/**
 * Binder for the device list; bind adds nothing for any position.
 */
public final class ItemBinder implements app.base.ui.mvvm.adapter.ItemBinder {
    @Override
    public void bind(View view, int position, Object obj) {
        // Device items need no extra handling here.
    }
}
