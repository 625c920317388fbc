package app.system.info.device;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.lifecycle.AppHolder;

/**
 * The device reading the cooling card (DrawerMenu) shows: the battery temperature in whole degrees Celsius, read
 * from the sticky battery broadcast; 0 when there is none. Written from its one caller.
 */
public final class ValueProvider {
    public static final Companion Companion = new Companion();

    private ValueProvider() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getValue() {
            Intent battery = AppHolder.INSTANCE.getApplication()
                    .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
        }
    }
}
