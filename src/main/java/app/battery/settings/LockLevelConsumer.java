/*
 * Rx consumer for lock level values on the battery settings screen. A value above 10 is stored as
 * the lock setting and shown as a formatted duration in fifthText. Smaller values change nothing.
 */
package app.battery.settings;

import android.widget.TextView;

import app.system.settings.SystemSettings;
import app.ui.databinding.SettingsBindingBase;

import io.reactivex.rxjava3.functions.Consumer;

public final class LockLevelConsumer implements Consumer {

    public final BatterySettingsFragment host;

    public LockLevelConsumer(BatterySettingsFragment controlHost) {
        this.host = controlHost;
    }

    @Override
    public final void accept(Object obj) {
        BatterySettingsFragment controlHost = this.host;
        Integer lock = (Integer) obj;
        // The limit is strict: 10 is ignored and 11 is accepted. A null value would throw here
        // when it is unboxed.
        if (lock.intValue() > 10) {
            ((SaveViewModel) controlHost.getViewModel()).getSaveData().setLock(lock);
            TextView lockText = ((SettingsBindingBase) controlHost.getBinding()).fifthText;
            lockText.setText(SystemSettings.formatDuration(lock.intValue()));
        }
    }
}
