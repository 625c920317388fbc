/*
 * Holds one process-wide, mutable map of extra string key-value pairs. The single instance is
 * built on first read of a Lazy backed by ExtraParamsFactory and reached through the static
 * getInstance or Companion.getInstance. The add and set methods change the map in place and return
 * the same instance so calls can be chained. DeviceInfo.collectInfo copies the current contents
 * into each map it builds.
 */
package app.core.data.services.logging;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import androidx.collection.ArrayMap;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ExtraParams {
    public static final Companion Companion = new Companion(null);
    private static final Lazy<ExtraParams> lazyInstance = LazyFactory.lazy(ExtraParamsFactory.INSTANCE);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 200);
    /**
     * getParams returns this field directly, so callers see and can change the live map, not a
     * snapshot.
     */
    private final Map<String, String> params = new ArrayMap<>();

    /**
     * Public entry used by ExtraParamsFactory; the marker argument is ignored and construction
     * goes to the private constructor.
     */
    public ExtraParams(DefaultConstructorMarker constructorMarker) {
        this();
    }

    private ExtraParams() {
    }

    public final ExtraParams addParams(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, 34));
        this.params.putAll(map);
        return this;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    /**
     * An existing key is overwritten with the new value.
     */
    public final ExtraParams addParam(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 54));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 59));
        this.params.put(str, str2);
        return this;
    }

    /** Replaces all stored parameters with the given ones. */
    public final ExtraParams setParams(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, 119));
        this.params.clear();
        this.params.putAll(map);
        return this;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ExtraParams getInstance() {
            return resolveInstance();
        }

        private final ExtraParams resolveInstance() {
            return (ExtraParams) ExtraParams.getLazyInstance().getValue();
        }
    }

    public static final ExtraParams getInstance() {
        return Companion.getInstance();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }
}
