/*
 * Keeps two numeric settings in the process-wide default MMKV store behind a lazily built
 * singleton: a float that defaults to 1.0 and an int that defaults to 0. Companion.getInstance
 * reads the static Lazy, and the first getValue on it runs SingletonFactory, which calls the
 * private constructor to fetch MMKV.defaultMMKV. Keys and null-check messages come from decoder
 * calls made at each use.
 */
package app.module.common.core.settings;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import app.core.text.codec.cipher.StringCipher;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Objects;

public final class MmkvSettings {
    public static final Companion Companion = new Companion(null);
    /**
     * Construction is deferred to the first getValue on this Lazy, so MMKV is touched only when
     * the instance is first requested rather than at class load.
     */
    private static final Lazy<MmkvSettings> instanceLazy = LazyFactory.create(SingletonFactory.INSTANCE);
    private final MMKV store;

    public static final class Companion {
        // Property metadata for the lazily created instance.
        public static final KProperty<Object>[] delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl instanceProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class),
                    app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[0], 108),
                    StringCipher.decode(new byte[0], 171));
            Objects.requireNonNull(instanceProperty);
            properties[0] = instanceProperty;
            delegatedProperties = properties;
        }

        private Companion() {
        }

        public final MmkvSettings getInstance() {
            // The static getInstance returns a raw Lazy, hence the cast; reading getValue is what
            // triggers the first construction.
            return (MmkvSettings) MmkvSettings.getInstance().getValue();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    private MmkvSettings() {
        // MMKV has to be initialized before the first instance is built, because the default store
        // is fetched here.
        MMKV mmkv = MMKV.defaultMMKV();
        // Throws if defaultMMKV returns null, so store is never null once construction succeeds.
        Intrinsics.checkNotNullExpressionValue(mmkv, StringCipher.decode(new byte[0], 95));
        this.store = mmkv;
    }

    public MmkvSettings(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final Lazy getInstance() {
        return instanceLazy;
    }

    public static void init() {
    }

    public final void setFloatValue(float f) {
        this.store.encode(app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[0], 20), f);
    }

    public final int getIntValue() {
        // Returns 0 when nothing has been stored under the key.
        return this.store.decodeInt(app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[0], 111), 0);
    }

    public final float getFloatValue() {
        // Returns 1.0 when the key is absent, so an unset value reads as 1.0 rather than 0.
        return this.store.decodeFloat(app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[0], 226), 1.0F);
    }

    public final void setIntValue(int i) {
        // Writes straight to the default store with no in-memory copy, so every getter reads back
        // from MMKV.
        this.store.encode(app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[0], 141), i);
    }
}
