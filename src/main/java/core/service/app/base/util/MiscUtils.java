/*
 * Reads the app's manifest meta-data and the last battery status, falling back to "" or -1 instead
 * of failing.
 */
package core.service.app.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;

/** Manifest meta-data and battery status look-ups. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                // Any value type becomes text; for example, an integer 5 becomes "5". A missing
                // key, a null bundle or any thrown exception gives "".
                return value == null ? "" : String.valueOf(value);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** Battery status (BatteryManager.BATTERY_STATUS_*), -1 when unknown. */
    public static int getStatusCode(Context context) {
        // With a null receiver nothing is registered; the call only returns the sticky battery
        // broadcast, or null if none was sent.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return intent == null ? -1 : intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    }
}
