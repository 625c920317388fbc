/*
 * Gives static access to two key-value stores. prefs() asks EncryptedPreferences for its shared
 * instance on each call. mmkv() builds one MmkvStore on first use and keeps it. The typed getters
 * and setters all go to prefs(). init hands the context to the holder and initializes the MMKV
 * library, which MMKV requires before any instance is opened.
 */
package app.assets.crypto;

import android.content.Context;

import app.config.store.MmkvStore;
import app.core.data.storage.prefs.EncryptedPreferences;
import app.core.data.storage.prefs.KeyValueStore;
import com.tencent.mmkv.MMKV;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

/**
 * The device-info helpers' access to the app's stores: {@link #prefs()} is the preferences store
 * ({@link EncryptedPreferences}), {@link #mmkv()} the MMKV store; the plain getters and setters
 * work on the preferences store.
 */
public final class Prefs {
    /**
     * This field is volatile so that a thread reading it outside the lock sees a fully built
     * store.
     */
    private static volatile KeyValueStore mmkvStore;

    private Prefs() {
    }

    /** Makes both stores usable with the given context. */
    public static void init(Context context) {
        AppHolder.INSTANCE.init(context);
        MMKV.initialize(context);
    }

    public static KeyValueStore prefs() {
        // Nothing is cached here; each call returns what the companion holds.
        return EncryptedPreferences.Companion.getInstance();
    }

    public static KeyValueStore mmkv() {
        // The local copy reads the volatile field once on the common path, where the store is
        // already built.
        KeyValueStore store = mmkvStore;
        if (store == null) {
            synchronized (Prefs.class) {
                // The field is read again under the lock, so two threads that both saw null still
                // build only one store.
                store = mmkvStore;
                if (store == null) {
                    store = new MmkvStore();
                    mmkvStore = store;
                }
            }
        }
        return store;
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs().putString(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().putInt(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().putLong(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().putBoolean(key, value);
    }
}
