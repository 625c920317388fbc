/*
 * Gives the app one shared object for reading and writing typed values in the preferences opened
 * by PrefsProvider. Each put method wraps its key and value in a Put…Action and hands it to edit,
 * which opens an editor, lets the action write, then applies. Each get method reads straight from
 * the preferences with the caller's default. Objects are serialized to JSON by a lazily obtained
 * Gson and kept as strings.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.impl.TextDecoder;

import com.google.gson.Gson;
import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    public static final PrefsStore INSTANCE = new PrefsStore();
    /**
     * getPrefs and getGson read these Lazy wrappers, so the providers are reached only through
     * them.
     */
    private static final Lazy prefsDelegate = LazyFactory.create(PrefsProvider.INSTANCE);
    private static final Lazy gsonDelegate = LazyFactory.create(GsonProvider.INSTANCE);

    private PrefsStore() {}

    private final SharedPreferences getPrefs() {
        return (SharedPreferences) prefsDelegate.getValue();
    }

    private final Gson getGson() {
        return (Gson) gsonDelegate.getValue();
    }

    /**
     * Every put call opens its own editor and calls apply, so each write is a separate change.
     * apply updates the in-memory values at once and writes to disk in the background. An
     * exception from block skips apply, so the change is not saved.
     */
    private final void edit(Function1<? super SharedPreferences.Editor, Unit> block) {
        SharedPreferences.Editor editor = getPrefs().edit();
        Intrinsics.checkNotNullExpressionValue(editor, TextDecoder.decode(new byte[]{}, 24));
        block.invoke(editor);
        editor.apply();
    }

    // Default-argument bridge: bit 1 of the mask selects the empty default value.
    public static String getString$default(PrefsStore store, String key, String defValue, int mask, Object marker) {
        // For example, a mask of 2 or 3 gives 2 after the AND, so the caller's defValue is
        // replaced; a mask of 0 keeps it.
        if ((mask & 2) != 0) {
            defValue = "";
        }

        return store.getString(key, defValue);
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, TextDecoder.decode(new byte[]{}, 153));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 111));

        edit(new PutStringAction(key, value));
    }

    public final String getString(String key, String defValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 14));
        Intrinsics.checkNotNullParameter(defValue, StringDecoder.decode(new byte[]{}, 205));

        // defValue comes back only when the key is absent; a key stored with another type makes
        // SharedPreferences throw ClassCastException, and the same holds for the other getters.
        return getPrefs().getString(key, defValue);
    }

    public final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, TextDecoder.decode(new byte[]{}, 91));

        edit(new PutIntAction(key, value));
    }

    public final int getInt(String key, int defValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 66));

        return getPrefs().getInt(key, defValue);
    }

    public final void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, TextDecoder.decode(new byte[]{}, 244));

        edit(new PutLongAction(key, value));
    }

    public final long getLong(String key, long defValue) {
        Intrinsics.checkNotNullParameter(key, TextDecoder.decode(new byte[]{}, 137));

        return getPrefs().getLong(key, defValue);
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 245));

        edit(new PutBooleanAction(key, value));
    }

    public final boolean getBoolean(String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(key, TextDecoder.decode(new byte[]{}, 172));

        return getPrefs().getBoolean(key, defValue);
    }

    public final void putObject(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 50));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 159));

        // The JSON text is stored with putString under the same key, so getString on that key
        // returns the serialized form, and a later put of another type replaces it.
        String json = getGson().toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, StringDecoder.decode(new byte[]{}, 31));

        putString(key, json);
    }

    // Needs a reified type and can only be inlined from Kotlin; a direct call always throws.
    @SuppressWarnings("All")
    public final <T extends Object> T getObject(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 238));

        getString$default(this, key, null, 2, null);
        new Gson();

        StringDecoder.decode(new byte[]{}, 255);
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

}
