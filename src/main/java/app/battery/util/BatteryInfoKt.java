/*
 * Converts the integer codes of the battery broadcast into fixed English labels, and reads the
 * live charge level and the design capacity from the system. The label methods are plain switches
 * that fall back to a default label for any code they do not list. The two readers answer a marker
 * value (-1 or "--") when the system gives them nothing usable.
 */
package app.battery.util;

import android.content.Context;
import android.os.BatteryManager;

/** Display texts for the values of the battery broadcast, and readings from BatteryManager. */
public final class BatteryInfoKt {
    private BatteryInfoKt() {
    }

    /**
     * Any code outside the six listed, BATTERY_HEALTH_UNKNOWN included, yields "Unknown".
     */
    public static String getHealthText(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD: return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT: return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD: return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: return "Failure";
            case BatteryManager.BATTERY_HEALTH_COLD: return "Cold";
            default: return "Unknown";
        }
    }

    public static String getChargeStatusText(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING: return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING: return "Discharging";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING: return "Not charging";
            case BatteryManager.BATTERY_STATUS_FULL: return "Full";
            default: return "Unknown";
        }
    }

    public static String getPlugTypeText(int plugType) {
        switch (plugType) {
            // Plug types are single bit flags; 0 (on battery) and any value combining two flags,
            // e.g. AC|USB = 3, match no case and give "None".
            case BatteryManager.BATTERY_PLUGGED_AC: return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB: return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS: return "Wireless";
            case BatteryManager.BATTERY_PLUGGED_DOCK: return "Dock";
            default: return "None";
        }
    }

    /** Charge level in percent as BatteryManager reports it. */
    public static int getBatteryLevel(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // -1 when the battery service is unavailable, so callers can tell it apart from a percent
        // reading.
        return manager == null ? -1 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /** Design capacity from the power profile, e.g. "4000mAh"; "--" where the device hides it. */
    public static String getBatteryCapacityText(Context context) {
        try {
            // PowerProfile is a hidden platform class reached by reflection; if it is absent or
            // its constructor or method differs, the exception ends in the catch below.
            Class<?> profileClass = Class.forName("com.android.internal.os.PowerProfile");
            Object profile = profileClass.getConstructor(Context.class).newInstance(context);
            double capacity = (Double) profileClass.getMethod("getBatteryCapacity").invoke(profile);
            // Example: 3999.6 rounds to 4000 and gives "4000mAh"; a profile reporting 0 gives
            // "--".
            return capacity > 0 ? Math.round(capacity) + "mAh" : "--";
        } catch (ReflectiveOperationException | RuntimeException e) {
            // RuntimeException also covers a null result, whose unboxing throws, and a non-Double
            // result, whose cast throws.
            return "--";
        }
    }
}
