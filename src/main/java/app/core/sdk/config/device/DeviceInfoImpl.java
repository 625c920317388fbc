/*
 * Supplies the AppInfo fields from several app-wide sources. Most getters forward to
 * AdConfigSource.INSTANCE. The version comes from the current application's package, the region
 * from ConstantTable, and the session id from a fresh SystemProperties. The user id is one of two
 * decoded strings, chosen by ReadyState and kept in a TimedCache.
 */
package app.core.sdk.config.device;

import app.lifecycle.AppHolder;
import app.prefs.PackageUtils;
import app.pkginfo.TimedCache;
import app.core.sdk.config.AdConfigSource;
import app.core.sdk.state.runtime.ReadyState;
import core.remote.sync.model.AppInfo;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoImpl implements AppInfo {
    /**
     * Caches the resolved user id, with its lifetime set by the 30000L passed to TimedCache.
     */
    private final TimedCache<String> cache = new TimedCache<>(30000L);

    private final String resolveUserId() {
        String cached = cache.get();
        // An empty cached string counts as a miss, just like null, so it is recomputed.
        if (cached == null || cached.length() == 0) {
            String value;
            // Readiness is checked only on a miss, so the stored value stays the same until the
            // cache gives it up, even if readiness changes.
            if (ReadyState.INSTANCE.isReady()) value = StringDecoder.decode(new byte[]{}, 163);
            else value = StringDecoder.decode(new byte[]{}, 185);
            cache.set(value);
            return value;
        }
        return cached;
    }

    @Override
    public String getSecret() {
        return AdConfigSource.INSTANCE.getSecret();
    }

    @Override
    public String getDeviceId() {
        return AdConfigSource.INSTANCE.getDeviceId();
    }

    @Override
    public String getToken() {
        return AdConfigSource.INSTANCE.getToken();
    }

    @Override
    public String getAppId() {
        return AdConfigSource.INSTANCE.getAppId();
    }

    @Override
    public String getAppKey() {
        return AdConfigSource.INSTANCE.getAppKey();
    }

    @Override
    public String getChannel() {
        return AdConfigSource.INSTANCE.getChannel();
    }

    @Override
    public String getOaid() {
        return AdConfigSource.INSTANCE.getOaid();
    }

    @Override
    public String getVersion() {
        // Turns the integer version code into its decimal text; a code of 57 gives "57".
        return String.valueOf(PackageUtils.INSTANCE.getCurrentVersionCode(AppHolder.Companion.getApplication()));
    }

    @Override
    public String getRegion() {
        String region = app.base.data.local.ConstantTable.get().region;
        // Throws if the region is null, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(region, StringDecoder.decode(new byte[]{}, 145));
        return region;
    }

    @Override
    public String getUserId() {
        return resolveUserId();
    }

    @Override
    public String getSessionId() {
        // Creates a new SystemProperties on every call, and fails on a null identifier.
        String sessionId = new app.config.core.resources.SystemProperties().getDeviceIdentifier();
        Intrinsics.checkNotNullExpressionValue(sessionId, StringDecoder.decode(new byte[]{}, 224));
        return sessionId;
    }
}
