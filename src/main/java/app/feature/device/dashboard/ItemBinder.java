package app.feature.device.dashboard;

import android.view.View;
import app.base.ui.mvvm.BaseItemDelegate;

/**
 * Binder for the device list; bind adds nothing for any position.
 */
public final class ItemBinder implements BaseItemDelegate.Binder {
    @Override
    public void bind(View view, int position, Object obj) {
        // Device items need no extra handling here.
    }
}
