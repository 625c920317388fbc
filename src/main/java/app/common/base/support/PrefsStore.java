/*
 * Reads and writes string values in one private preferences file. The file is opened through the
 * context held by AppHolder on each call, so that context must be set before first use.
 */
package app.common.base.support;

import android.content.Context;
import android.content.SharedPreferences;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

/** Plain string values the app keeps between runs (the tracking counters), in the app's preferences. */
public final class PrefsStore {
    public static final PrefsStore INSTANCE = new PrefsStore();
    private static final String FILE = "tracking_counters";

    private PrefsStore() {
    }

    private static SharedPreferences prefs() {
        return AppHolder.INSTANCE.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but a getString made right after it already sees
        // the new value.
        prefs().edit().putString(key, value).apply();
    }
}
