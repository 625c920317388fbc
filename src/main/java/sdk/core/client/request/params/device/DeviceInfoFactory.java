/*
 * Builds the device and session map that DeviceInfo caches, reading AppInfo once per invoke. The
 * LinkedHashMap keeps insertion order: brand, model, SDK level, session id, region, token.
 */
package sdk.core.client.request.params.device;

import app.util.text.codec.bytes.ByteDecoder;
import app.main.core.AppSession;
import core.remote.sync.model.AppInfo;

import android.os.Build;

import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the device and app values cached by {@link DeviceInfo}. */
public final class DeviceInfoFactory extends Lambda<Map<String, String>> implements Function0<Map<String, String>> {
    public static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory();

    public DeviceInfoFactory() {
        super(0);
    }

    @Override
    public final Map<String, String> invoke() {
        // DeviceInfo holds the result in a Lazy, so these values reflect the moment of first use.
        AppInfo appInfo = AppSession.INSTANCE.getCurrentState().getAppInfo();
        Map linkedHashMap = new LinkedHashMap();
        String decode = StringDecoder.decode(new byte[]{}, 232);
        String str = Build.BRAND;
        // The not-null check throws if the platform leaves the field null, and
        // DeviceInfo.collectInfo catches that.
        Intrinsics.checkNotNullExpressionValue(str, ByteDecoder.decode(new byte[]{}, 72));
        linkedHashMap.put(decode, str);
        String decode2 = ByteDecoder.decode(new byte[]{}, 177);
        String str2 = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str2, ByteDecoder.decode(new byte[]{}, 40));
        linkedHashMap.put(decode2, str2);
        // The int SDK level is stored as text, so 34 becomes "34".
        linkedHashMap.put(StringDecoder.decode(new byte[]{}, 248), String.valueOf(Build.VERSION.SDK_INT));
        linkedHashMap.put(StringDecoder.decode(new byte[]{}, 72), appInfo.getSessionId());
        // Region is put only here, so collectInfo never refreshes it.
        linkedHashMap.put(StringDecoder.decode(new byte[]{}, 153), appInfo.getRegion());
        linkedHashMap.put(StringDecoder.decode(new byte[]{}, 233), appInfo.getToken());
        return linkedHashMap;
    }
}
