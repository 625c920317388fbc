/*
 * Keeps a set of long values and boolean flags in the default MMKV store, exposed as typed getters
 * and setters. One shared store is built on demand through a Lazy whose factory is
 * SettingsInitializer, and getInstance, Companion.getInstance and InstanceHolder.getInstance all
 * return that same lazy value. Each accessor decodes its key string at call time and reads or
 * writes MMKV directly, so the only state held in the object is the MMKV handle.
 */
package app.main.core.settings;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import app.core.text.codec.cipher.StringCipher;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SettingsStore {
    public static final Companion COMPANION = new Companion(null);
    public static final Companion Companion = COMPANION;
    /**
     * Holds the shared store; its value comes from SettingsInitializer.invoke, and
     * Companion.getInstance reads it through getLazyInstance.
     */
    private static final Lazy<SettingsStore> lazyInstance = LazyFactory.create(SettingsInitializer.INSTANCE);

    /**
     * Handle to MMKV's default instance, fixed at construction. MMKV must already be initialized
     * before the store is first built, because the constructor calls defaultMMKV.
     */
    private final MMKV mmkv;

    /**
     * Static holder for the shared-instance accessor; the marker constructor only delegates to the
     * private one.
     */
    public static final class Companion {
        // Property reference for the lazily created shared instance
        public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), com.strings.codec.StringDecoder.decode(new byte[]{}, 113), StringCipher.decode(new byte[]{}, 129))};

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Takes the value of the Lazy, which builds the store on first use; the cast is needed
         * because getLazyInstance returns a raw Lazy.
         */
        public final SettingsStore getInstance() {
            return (SettingsStore) SettingsStore.getLazyInstance().getValue();
        }
    }

    public static SettingsStore getInstance() {
        return COMPANION.getInstance();
    }

    /**
     * Another static route to the same shared store, through the companion.
     */
    public static final class InstanceHolder {
        public static SettingsStore getInstance() {
            return COMPANION.getInstance();
        }
    }

    private SettingsStore() {
        MMKV defaultMmkv = MMKV.defaultMMKV();
        this.mmkv = defaultMmkv;
    }

    /**
     * Public constructor that SettingsInitializer calls with a null marker; the marker is ignored
     * and construction goes through the private constructor.
     */
    public SettingsStore(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    /**
     * Long getters pass 0L as MMKV's default, so a key that was never written reads as 0, for
     * example a count that was never set returns 0.
     */
    public final long getCacheSize() {
        return this.mmkv.decodeLong(com.strings.codec.StringDecoder.decode(new byte[]{}, 251), 0L);
    }

    public final long getExpiryTime() {
        return this.mmkv.decodeLong(com.strings.codec.StringDecoder.decode(new byte[]{}, 57), 0L);
    }

    public final long getLastOpenTime() {
        return this.mmkv.decodeLong(StringCipher.decode(new byte[]{}, 34), 0L);
    }

    public final long getLastSyncTime() {
        return this.mmkv.decodeLong(StringCipher.decode(new byte[]{}, 124), 0L);
    }

    public final long getLastUpdateTime() {
        return this.mmkv.decodeLong(com.strings.codec.StringDecoder.decode(new byte[]{}, 221), 0L);
    }

    public final long getRetryCount() {
        return this.mmkv.decodeLong(StringCipher.decode(new byte[]{}, 127), 0L);
    }

    /**
     * The boolean flags default to false, so an unset flag reads as disabled, unlocked, unmuted or
     * unpinned.
     */
    public final boolean isEnabled() {
        MMKV mmkv = this.mmkv;
        return mmkv.decodeBool(com.strings.codec.StringDecoder.decode(new byte[]{}, 21), false);
    }

    public final boolean isLocked() {
        return this.mmkv.decodeBool(StringCipher.decode(new byte[]{}, 50), false);
    }

    public final boolean isMuted() {
        MMKV mmkv = this.mmkv;
        return mmkv.decodeBool(StringCipher.decode(new byte[]{}, 219), false);
    }

    public final boolean isPinned() {
        MMKV mmkv = this.mmkv;
        return mmkv.decodeBool(com.strings.codec.StringDecoder.decode(new byte[]{}, 52), false);
    }

    /**
     * Each setter writes through MMKV.encode right away, decoding its key on every call, so the
     * value is stored without any separate save step.
     */
    public final void setCacheSize(long value) {
        this.mmkv.encode(com.strings.codec.StringDecoder.decode(new byte[]{}, 4), value);
    }

    public final void setEnabled(boolean value) {
        this.mmkv.encode(StringCipher.decode(new byte[]{}, 76), value);
    }

    public final void setExpiryTime(long value) {
        this.mmkv.encode(StringCipher.decode(new byte[]{}, 126), value);
    }

    public final void setLastOpenTime(long value) {
        this.mmkv.encode(StringCipher.decode(new byte[]{}, 84), value);
    }

    public final void setLastSyncTime(long value) {
        this.mmkv.encode(StringCipher.decode(new byte[]{}, 178), value);
    }

    public final void setLastUpdateTime(long value) {
        this.mmkv.encode(StringCipher.decode(new byte[]{}, 166), value);
    }

    public final void setLocked(boolean value) {
        this.mmkv.encode(com.strings.codec.StringDecoder.decode(new byte[]{}, 72), value);
    }

    public final void setMuted(boolean value) {
        this.mmkv.encode(com.strings.codec.StringDecoder.decode(new byte[]{}, 163), value);
    }

    public final void setPinned(boolean value) {
        this.mmkv.encode(com.strings.codec.StringDecoder.decode(new byte[]{}, 240), value);
    }

    public final void setRetryCount(long value) {
        this.mmkv.encode(StringCipher.decode(new byte[]{}, 83), value);
    }
}
