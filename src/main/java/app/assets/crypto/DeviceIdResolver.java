package app.assets.crypto;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Device ids from the system: Android id, serial, and an id built from the build fields. */
public final class DeviceIdResolver {
    // The prefix is a hidden string in the app; empty here.
    private static final String PREFIX = "";

    private DeviceIdResolver() {
    }

    public static String prefixValue(String value) {
        return PREFIX + value;
    }

    public static String resolveId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static String resolveAlternateId(Context context) {
        try {
            String serial = Build.SERIAL;
            return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (Exception e) {
            return "";
        }
    }

    public static String resolveFallbackId(Context context) {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        return Integer.toHexString(fields.hashCode());
    }
}
