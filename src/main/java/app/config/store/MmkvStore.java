/*
 * Implements KeyValueStore on top of a single MMKV instance, which is opened lazily through
 * MmkvFactory on the first get or put. Primitive, byte-array and Parcelable values go straight to
 * MMKV encode and decode calls. Serializable values are stored as JSON strings through JsonUtils,
 * so getSerializable reads back what putSerializable wrote under the same key.
 */
package app.config.store;

import app.core.data.storage.prefs.KeyValueStore;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;

import java.io.Serializable;

public final class MmkvStore implements KeyValueStore {
    /**
     * Holds the MMKV instance. It is created only when getMmkv first asks for the value and is
     * then reused for each later call.
     */
    private final Lazy<MMKV> lazyMmkv = LazyFactory.create(MmkvFactory.INSTANCE);

    private MMKV getMmkv() {
        Object value = this.lazyMmkv.getValue();
        return (MMKV) value;
    }

    @Override
    public <T extends Serializable> T getSerializable(String key, Class<T> clazz) {
        // Mask 2 lets the default-value parameter take its default, so a missing key gives that
        // default string to the JSON parser.
        return (T) JsonUtils.INSTANCE.fromJson3(KeyValueStore.KeyValueStoreDefaults.getStringOrDefault$default(
                this, key, null, 2, null), clazz);
    }

    @Override
    public void putSerializable(String key, Serializable value) {
        String json = JsonUtils.INSTANCE.toJson2(value);
        // A null or empty JSON result writes nothing, so any earlier value under the key stays in
        // place.
        if (!(json == null || json.length() == 0)) {
            putString(key, json);
        }
    }

    @Override
    public void putString(String key, String value) {
        getMmkv().encode(key, value);
    }

    @Override
    public void clear() {
        getMmkv().clearAll();
    }

    @Override
    public void putParcelable(String key, Parcelable value) {
        getMmkv().encode(key, value);
    }

    @Override
    public void putFloat(String key, float value) {
        getMmkv().encode(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return getMmkv().decodeBool(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return getMmkv().decodeFloat(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return getMmkv().decodeInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return getMmkv().decodeLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        String value = getMmkv().decodeString(key, defaultValue);
        // If decodeString returns null, callers still get defaultValue.
        return value != null ? value : defaultValue;
    }

    @Override
    public void putBytes(String key, byte[] value) {
        getMmkv().encode(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        getMmkv().encode(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        getMmkv().encode(key, value);
    }

    @Override
    public byte[] getBytes(String key) {
        return getMmkv().decodeBytes(key);
    }

    @Override
    public <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
        return getMmkv().decodeParcelable(key, clazz);
    }

    @Override
    public void putInt(String key, int value) {
        getMmkv().encode(key, value);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return getMmkv().decodeDouble(key, defaultValue);
    }

    @Override
    public void putDouble(String key, double value) {
        getMmkv().encode(key, value);
    }

    @Override
    public void remove(String key) {
        getMmkv().remove(key);
    }
}
