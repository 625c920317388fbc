/*
 * Key-value store over Android SharedPreferences, with both the preferences and their editor
 * created lazily on first use. Reads go straight to the preferences. Writes go through one shared
 * editor and are applied asynchronously. Doubles, byte arrays and objects are all stored as
 * strings: doubles as decimal text, bytes as ISO-8859-1 text, and Serializable or Parcelable
 * values as JSON. An object that cannot be turned into JSON is not stored; a warning is logged
 * instead.
 */
package app.core.data.storage.prefs;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TokenStore;

import android.content.SharedPreferences;
import android.os.Parcelable;

import com.y.f.HCum;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import java.io.Serializable;

public final class PreferenceStore implements KeyValueStore {

    /**
     * Resolved by PreferencesFactory on the first read or write, and reused afterwards.
     */
    private final Lazy preferences;

    /**
     * A single editor serves every write. Creating it forces the preferences lazy first.
     */
    private final Lazy editor;

    private static final String LOG_TAG;

    public static final String CONSTANT_TEXT;
    public static final Companion COMPANION;


    private final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editor.getValue();
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

    // Lets the editor factory reach the private preferences getter.
    public static final SharedPreferences access$getPreferences(PreferenceStore store) {
        return store.getPreferences();
    }

    @Override
    public String getString(String key, String defaultValue) {
        // The check only swaps a null read for defaultValue, so the result is null only when the
        // default itself is null.
        String value = this.getPreferences().getString(key, defaultValue);
        return value != null ? value : defaultValue;
    }

    @Override
    public <T extends Serializable> T getSerializable(String key, Class<T> type) {
        // Reads the stored JSON using the interface's default fallback value.
        String json = KeyValueStore.KeyValueStoreDefaults.getStringOrDefault$default(this, key, null, 2, null);
        // The JSON is parsed into the requested class, not read through Java serialization.
        return (T) JsonUtils.INSTANCE.fromJson3(json, type);
    }

    @Override
    public void putSerializable(String key, Serializable value) {
        String json = JsonUtils.INSTANCE.toJson2(value);
        // A null JSON result means nothing is written, so any earlier value under the key stays.
        if(json != null) {
            this.putString(key, json);
        } else {
            TokenStore logger = TokenStore.INSTANCE;
            String tag = EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 106);
            StringBuilder builder = new StringBuilder()
                    .append(EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 119))
                    .append(value);
            // The mask 4 makes the argument passed as null take its default.
            LogWriter.warnDefault(logger, tag,
                    EvreZa.iIllLII1LL.iIllLII1LL.IL1LLLii.IL1LLLii.IiI1l1iLIl1(new byte[]{}, 246, builder),
                    null, 4, null);
        }

    }

    @Override
    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background; no
        // success flag is returned.
        this.getEditor().putString(key, value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        this.getEditor().putLong(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        this.getEditor().putInt(key, value).apply();
    }

    @Override
    public void putFloat(String key, float value) {
        this.getEditor().putFloat(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return this.getPreferences().getLong(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return this.getPreferences().getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return this.getPreferences().getInt(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return this.getPreferences().getFloat(key, defaultValue);
    }

    @Override
    public void putDouble(String key, double value) {
        // SharedPreferences has no double type, so 2.5 is stored as the string "2.5".
        this.putString(key, String.valueOf(value));
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        String stored = this.getString(key, "");
        // A missing or empty entry keeps defaultValue. So does text the parser rejects with null:
        // for example, "abc" returns the default.
        if(stored.length() > 0) {
            Double v = LazyFactory.parseDouble(stored);
            if(v != null) {
                defaultValue = v;
            }
        }

        return defaultValue;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        this.getEditor().putBoolean(key, value).apply();
    }

    @Override
    public byte[] getBytes(String key) {
        String stored = this.getString(key, "");
        byte[] bytes;
        if(stored.length() > 0) {
            // ISO-8859-1 maps each character 0–255 to one byte, so bytes saved by putBytes read
            // back unchanged. An empty array saved as "" reads back as null.
            bytes = stored.getBytes(Charsets.ISO_8859_1);
        } else {
            bytes = null;
        }

        return bytes;
    }

    @Override
    public void putBytes(String key, byte[] value) {
        this.putString(key, new String(value, Charsets.ISO_8859_1));
    }

    @Override
    public void remove(String key) {
        this.getEditor().remove(key).apply();
    }

    @Override
    public void clear() {
        // Removes every key in this preferences file, not only keys written through this class.
        this.getEditor().clear().apply();
    }

    @Override
    public <T extends Parcelable> T getParcelable(String key, Class<T> type) {
        String json = KeyValueStore.KeyValueStoreDefaults.getStringOrDefault$default(this, key, null, 2, null);
        // Parcelables go through the same JSON path as Serializables, not through a Parcel.
        return (T) JsonUtils.INSTANCE.fromJson3(json, type);
    }

    @Override
    public void putParcelable(String key, Parcelable value) {
        String json = JsonUtils.INSTANCE.toJson2(value);
        // On failure nothing is stored and a warning is logged, as in putSerializable.
        if(json != null) {
            this.putString(key, json);
        } else {
            TokenStore logger = TokenStore.INSTANCE;
            String tag = EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 160);
            StringBuilder builder = new StringBuilder()
                    .append(HCum.IL1LLLii(new byte[]{}, 242))
                    .append(value);
            LogWriter.warnDefault(logger, tag,
                    EvreZa.iIllLII1LL.iIllLII1LL.IL1LLLii.IL1LLLii.IiI1l1iLIl1(new byte[]{}, 213, builder),
                    null, 4, null);
        }

    }

    public PreferenceStore() {
        // No storage is touched here; both lazies wait until a getter or setter runs.
        this.preferences = LazyFactory.lazy(PreferencesFactory.INSTANCE);

        final class EditorFactory extends Lambda<SharedPreferences.Editor>
                implements Function0<SharedPreferences.Editor> {
            @Override
            public final SharedPreferences.Editor invoke() {
                // Building the editor from the same lazy preferences ties every write to the file
                // that reads use.
                return PreferenceStore.access$getPreferences(PreferenceStore.this).edit();
            }

            public EditorFactory() {
                super(0);
            }
        }
        this.editor = LazyFactory.lazy(new EditorFactory());
    }

    static {
        Companion companion = new Companion((DefaultConstructorMarker)null);
        COMPANION = companion;
        LOG_TAG = EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 75);
        CONSTANT_TEXT = HCum.IL1LLLii(new byte[]{}, 239);
    }

    /**
     * Holds no state and only exists to be created once in the static block.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
