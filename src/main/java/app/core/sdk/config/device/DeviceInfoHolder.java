/*
 * Keeps one lazily created holder for the whole process that hands out the device and app info
 * delegate to use. getInstance goes through Companion.get to lazyInstance, whose InfoFactory
 * builds the holder on first read. Each holder returns a caller-supplied override if one was set.
 * Otherwise it returns a default that OverrideInfoFactory builds on first use. setOverrideInfo
 * must run before getActiveInfo for the override to be seen.
 */
package app.core.sdk.config.device;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DeviceInfoHolder {
    public static final Companion SHARED = new Companion(null);
    /**
     * Creates the shared holder on the first getValue call; later reads return that same object.
     */
    private static final Lazy<DeviceInfoHolder> lazyInstance = LazyFactory.lazy(InfoFactory.INSTANCE);
    public static final String KEY = StringDecoder.decode(new byte[]{}, 42);
    private sdk.core.client.api.ApiDelegate overrideInfo;
    /**
     * Builds the default delegate only the first time getActiveInfo finds no override.
     */
    private final Lazy lazyDefault = LazyFactory.lazy(OverrideInfoFactory.INSTANCE);

    public static final class Companion {
        public static final KProperty<Object>[] $$delegatedProperties;

        static {
            // Holds a single property reference, built from two decoded strings, as metadata for
            // the delegated instance property.
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class),
                    StringDecoder.decode(new byte[]{}, 234),
                    StringDecoder.decode(new byte[]{}, 20));
            properties[0] = Reflection.property1(reference);
            $$delegatedProperties = properties;
        }

        private Companion() {}

        private final DeviceInfoHolder instance() {
            return (DeviceInfoHolder) DeviceInfoHolder.getLazyInstance().getValue();
        }

        public final DeviceInfoHolder get() {
            return instance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    private final sdk.core.client.api.ApiDelegate getDefaultInfo() {
        return (sdk.core.client.api.ApiDelegate) lazyDefault.getValue();
    }

    public final void setOverrideInfo(sdk.core.client.api.ApiDelegate info) {
        // Rejects null with a decoded parameter name, so an override, once set, can be replaced
        // but never cleared.
        Intrinsics.checkNotNullParameter(info, StringDecoder.decode(new byte[]{}, 13));
        overrideInfo = info;
    }

    public final sdk.core.client.api.ApiDelegate getActiveInfo() {
        sdk.core.client.api.ApiDelegate info = overrideInfo;
        // An override always wins, so after setOverrideInfo the lazy default is never created or
        // returned by this holder.
        return info == null ? getDefaultInfo() : info;
    }

    public static final DeviceInfoHolder getInstance() {
        return SHARED.get();
    }
}
