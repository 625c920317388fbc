/*
 * Builds a fresh HashMap of device, session and caller-supplied values on each collectInfo call.
 * Static build data comes from a Lazy filled by DeviceInfoFactory. Current AppSession values, the
 * shared ExtraParams, the user id and the resolveLocale result are then laid over it. Later puts
 * win on key clashes, so the order of steps decides which source prevails.
 */
package sdk.core.client.request.params.device;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.bytes.ByteDecoder;
import app.main.core.AppSession;
import app.core.data.services.logging.ExtraParams;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.NetworkUtils;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DeviceInfo {
    public static final DeviceInfo instance = new DeviceInfo();
    /**
     * The map from DeviceInfoFactory carries the session id and token current when it was first
     * read, so collectInfo puts them again.
     */
    private static final Lazy lazyCache = LazyFactory.lazy(DeviceInfoFactory.INSTANCE);

    private DeviceInfo() {
    }

    /** Returns the lowercased value from NetworkUtils if it has one of two prefixes, otherwise an empty string. */
    private final String resolveLocale(boolean z) {
        if (!AppSession.INSTANCE.getCurrentState().isReady()) {
            return "";
        }
        String str = "";
        // With z false, or when neither prefix matches, str stays empty; the match is
        // case-sensitive but runs on the already lowercased value.
        if (z) {
            String lowerCase = NetworkUtils.INSTANCE.getWifiSsid().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, ByteDecoder.decode(new byte[]{}, 134));
            if (StringsKt.startsWith(lowerCase, ByteDecoder.decode(new byte[]{}, 110), false) || StringsKt.startsWith(lowerCase, ByteDecoder.decode(new byte[]{}, 14), false)) {
                str = lowerCase;
            }
        }
        return str;
    }

    /** Default-argument bridge: bit 0 of the mask selects the default for z. */
    public static HashMap collectInfo$default(DeviceInfo deviceInfo, boolean z, int i, Object obj) {
        // A mask of 1 means the caller omitted z, so it becomes false; a mask of 0 keeps the
        // passed value.
        if ((i & 1) != 0) {
            z = false;
        }
        return deviceInfo.collectInfo(z);
    }

    private final Map<String, String> getBuildInfo() {
        return (Map) lazyCache.getValue();
    }

    public final HashMap<String, String> collectInfo(boolean z) {
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            hashMap.putAll(getBuildInfo());
            // The session id and token change on re-login or refresh: take the current ones each call.
            hashMap.put(StringDecoder.decode(new byte[]{}, 72), AppSession.INSTANCE.getCurrentState().getAppInfo().getSessionId());
            hashMap.put(StringDecoder.decode(new byte[]{}, 233), AppSession.INSTANCE.getCurrentState().getAppInfo().getToken());
            Map<String, String> params = ExtraParams.Companion.getInstance().getParams();
            // Extra params go after the session values and before the user id, so they can replace
            // build and session entries but not the two keys put last.
            if (!params.isEmpty()) {
                hashMap.putAll(params);
            }
            hashMap.put(StringDecoder.decode(new byte[]{}, 190), AppSession.INSTANCE.getCurrentState().getAppInfo().getUserId());
            hashMap.put(StringDecoder.decode(new byte[]{}, 242), resolveLocale(z));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashMap;
    }
}
