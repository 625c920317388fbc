/*
 * Wraps one lazily opened SharedPreferences file behind a singleton with typed get and put
 * methods. The preferences come from PrefsLoader through a Lazy, so the file is opened on the
 * first read or write, not when the class loads. Each put opens an editor, writes one key, calls
 * apply (which writes asynchronously) and returns the value it was given. Booleans are kept in an
 * int slot as 0 or 1, and objects that are not text are stored as JSON from the app's shared Gson
 * instance.
 */
package app.cache.store;

import app.lifecycle.AppHolder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Logger {

    public static final Logger INSTANCE;
    private static final Lazy<SharedPreferences> prefs;

    static {
        Logger logger = new Logger();
        INSTANCE = logger;
        prefs = LazyFactory.lazy(PrefsLoader.INSTANCE);
    }

    private Logger() {
    }

    private final SharedPreferences.Editor createEditor() {
        SharedPreferences.Editor editor = getPrefs().edit();
        return editor;
    }

    public static final SharedPreferences.Editor editorOf(Logger logger) {
        return logger.createEditor();
    }

    private final SharedPreferences getPrefs() {
        return prefs.getValue();
    }

    /**
     * Runs the listener against a single editor and applies it once, so several keys written
     * inside the listener land in one batch.
     */
    private final void edit(Function1<? super SharedPreferences.Editor, Unit> listener) {
        SharedPreferences.Editor editor = editorOf(this);
        listener.invoke(editor);
        editor.apply();
    }

    private final Gson getGson() {
        return AppHolder.instance.getAppProvider().gson();
    }

    public final int putInt(String key, int value) {
        SharedPreferences.Editor editor = editorOf(this);
        editor.putInt(key, value);
        editor.apply();
        return value;
    }


    public final int getInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    // Falls back to the default value when bit 2 of the mask is set.
    public static int getIntDefault(Logger logger, String key, int defaultValue, int mask, Object o) {
        // With mask 6, 6 & 2 is 2, so the caller's default is replaced by 0; with mask 1 the
        // passed default is kept.
        if ((mask & 2) != 0) {
            defaultValue = 0;
        }
        return logger.getInt(key, defaultValue);
    }

    public final long getLong3(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public static long getLong3Default(Logger logger, String key, long defaultValue, int mask, Object o) {
        if ((mask & 2) != 0) {
            defaultValue = 0;
        }
        return logger.getLong3(key, defaultValue);
    }


    // Booleans are stored as int values (0 or 1).
    public final boolean getBoolean(String key, boolean defaultValue) {
        // Any nonzero stored int reads as true, so a stored 5 is true; a default of true is looked
        // up as 1.
        return getPrefs().getInt(key, defaultValue ? 1 : 0) != 0;
    }

    public static boolean getBooleanDefault(Logger logger, String key, boolean defaultValue, int mask, Object o) {
        if ((mask & 2) != 0) {
            defaultValue = false;
        }
        return logger.getBoolean(key, defaultValue);
    }

    public final boolean putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = editorOf(this);
        editor.putInt(key, value ? 1 : 0);
        editor.apply();
        return value;
    }

    public final boolean delete(String key) {
        SharedPreferences.Editor editor = editorOf(this);
        editor.remove(key);
        editor.apply();
        // Returns true whatever happens, since apply reports no success result to pass on.
        return true;
    }

    public final String getString3(String key) {
        String nonNull;
        String value = getPrefs().getString(key, "");
        nonNull = value;
        // Guards against a null from getString, so callers always get a non-null string, which is
        // empty when the key is missing.
        if (value == null) {
            nonNull = "";
        }
        return nonNull;
    }

    public final String putString(String key, String value) {
        SharedPreferences.Editor editor = editorOf(this);
        editor.putString(key, value);
        editor.apply();
        return value;
    }

    public final long putLong(String key, long value) {
        SharedPreferences.Editor editor = editorOf(this);
        editor.putLong(key, value);
        editor.apply();
        return value;
    }

    public final String putObject(String key, Object value) {
        String json;
        // Strings and other CharSequences are stored as their plain text, so abc is saved as abc
        // rather than as a quoted JSON string.
        if (value instanceof CharSequence) {
            json = value.toString();
        } else {
            json = getGson().toJson(value);
        }
        return putString(key, json);
    }
}
