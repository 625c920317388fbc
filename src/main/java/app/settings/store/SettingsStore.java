/*
 * Stores byte arrays as Base64 under "b" plus the slot and ints under "i" plus the slot, so byte
 * and int slots with the same number don't collide. init must run first: before it, loads return
 * null or 0 and stores are dropped.
 */
package app.settings.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/** Numbered slots of device values (ids, hashes) kept across starts, in one private preferences file. */
public final class SettingsStore {
    private static SharedPreferences prefs;

    private SettingsStore() {
    }

    public static synchronized void init(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("settings_store", Context.MODE_PRIVATE);
        }
    }

    public static byte[] loadBytes(int slot) {
        if (prefs == null) {
            return null;
        }
        String value = prefs.getString("b" + slot, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    public static void storeBytes(int slot, byte[] data) {
        if (prefs != null) {
            // apply writes to disk in the background, while later loads see the new value at once.
            prefs.edit().putString("b" + slot, Base64.encodeToString(data, Base64.NO_WRAP)).apply();
        }
    }

    public static int loadInt(int slot) {
        return prefs == null ? 0 : prefs.getInt("i" + slot, 0);
    }

    public static void storeInt(int slot, int value) {
        if (prefs != null) {
            prefs.edit().putInt("i" + slot, value).apply();
        }
    }
}
