/*
 * Resolves a zone-enable string and an integer act type for an ApiDelegate. Cached values in
 * PrefsStore are used when present; otherwise the values come from a remote response obtained
 * through AdLoadManager's loader. loadAd picks the cached or the remote path. The remote path runs
 * through handleAdResponse, which saves both values and then calls reportResult. reportResult
 * applies the act type only when the flag matches a fixed value, sends an event unless reporting
 * is disabled, and finally calls onAdConfigLoaded. The static started flag lets at most one remote
 * response be applied for the lifetime of the class.
 */
package com.app.sdk.core.loader;

import sdk.core.client.api.ApiDelegate;
import com.app.sdk.core.AppState;
import app.feature.ui.main.EventLogger;
import app.core.module.remote.config.RemoteConfig2;
import com.app.ads.config.remote.model.UserSettings;
import sdk.client.library.core.network.model.ApiResponse;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import app.assets.crypto.Logger;
import app.prefs.PrefsStore;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import com.strings.codec.StringDecoder;
import com.strings.codec.text.util.StringCodec;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();
    private static final String KEY_DATA;
    private static final String PREF_NAME;
    // ensures a remote response is applied only once
    private static final AtomicBoolean started = new AtomicBoolean(false);
    private static final String TAG;

    private static final void handleAdResponse(ApiDelegate apiDelegate, ApiResponse response) {
        // A response passes only if it is non-null, reports success and is the first to flip
        // started. Failed or later responses return without any call on apiDelegate, so
        // onAdConfigLoaded is not invoked for them.
        if (Intrinsics.areEqual(response != null ? Boolean.valueOf(response.isSuccess()) : null, Boolean.TRUE) && started.compareAndSet(false, true)) {
            RemoteConfig2 data = (RemoteConfig2) response.getData();
            UserSettings adConfig = data == null ? null : data.getAdConfig();
            String zoneEnable;
            // The flag falls back to a fixed decoded string both when the config is absent and
            // when its zoneEnable is null.
            if (adConfig == null) {
                zoneEnable = StringCodec.decode(new byte[0], 98);
            } else {
                zoneEnable = adConfig.getZoneEnable();
                if (zoneEnable == null) {
                    zoneEnable = StringCodec.decode(new byte[0], 162);
                }
            }
            RemoteConfig2 data2 = (RemoteConfig2) response.getData();
            UserSettings adConfig2 = data2 == null ? null : data2.getAdConfig();
            String zoneActType = adConfig2 == null ? null : adConfig2.getZoneActType();
            // toIntOrNull yields null for text that is not an int, so "3" becomes 3, while "abc"
            // or a missing value becomes 0.
            Integer actType = zoneActType != null ? StringsKt.toIntOrNull(zoneActType) : null;
            int intValue = actType == null ? 0 : actType.intValue();
            PrefsStore store = PrefsStore.INSTANCE;
            // The flag and the act type are persisted, the act type as its decimal string, before
            // the result is reported.
            store.putString(StringCodec.decode(new byte[0], 0), zoneEnable);
            store.putString(StringDecoder.decode(new byte[0], 61), String.valueOf(intValue));
            Logger.debug(StringDecoder.decode(new byte[0], 44), StringDecoder.decode(new byte[0], 11));
            INSTANCE.reportResult(apiDelegate, zoneEnable, intValue);
        }
    }

    private AdLoader() {
    }

    static {
        TAG = StringDecoder.decode(new byte[0], 92);
        PREF_NAME = StringCodec.decode(new byte[0], 223);
        KEY_DATA = StringDecoder.decode(new byte[0], 76);
    }

    private final void reportResult(ApiDelegate apiDelegate, String str, int i) {
        // Intrinsics.areEqual is null-safe, so a null flag simply takes the else branch.
        if (Intrinsics.areEqual(str, StringCodec.decode(new byte[0], 246))) {
            Logger.debug(StringDecoder.decode(new byte[0], 51), Intrinsics.stringPlus(StringCodec.decode(new byte[0], 230), Integer.valueOf(i)));
            apiDelegate.applyActType(i);
        } else {
            Logger.debug(StringDecoder.decode(new byte[0], 126), StringCodec.decode(new byte[0], 88));
        }
        // Unless reporting is disabled, one event is sent whose single parameter holds one of two
        // constants. Which one depends on whether the flag equals another decoded value.
        if (!AppState.INSTANCE.getSettings().isReportDisabled()) {
            EventLogger.sendStaticWithParams(StringCodec.decode(new byte[0], 56), LazyFactory.mapOf(new Pair<>(StringDecoder.decode(new byte[0], 9), Intrinsics.areEqual(str, StringDecoder.decode(new byte[0], 109)) ? StringCodec.decode(new byte[0], 99) : StringDecoder.decode(new byte[0], 222))));
        }
        // This call runs whatever the flag is, on both the cached and the remote path.
        apiDelegate.onAdConfigLoaded();
    }

    public final void loadAd(ApiDelegate apiDelegate) {
        Logger.debug(StringDecoder.decode(new byte[0], 148), StringCodec.decode(new byte[0], 38));
        PrefsStore store = PrefsStore.INSTANCE;
        String savedZoneEnable = store.getString(StringDecoder.decode(new byte[0], 230), "");
        String savedActType = store.getString(StringDecoder.decode(new byte[0], 76), "");
        // getString defaults to an empty string, so an absent or empty cached flag leads to the
        // remote request.
        if (savedZoneEnable.length() == 0) {
            // nothing cached yet: fetch the config remotely
            AdLoadManager.getInstance().getLoader().load((Observer<ApiResponse>) response -> handleAdResponse(apiDelegate, response));
        } else {
            Logger.debug(StringDecoder.decode(new byte[0], 204), StringDecoder.decode(new byte[0], 208));
            // The cached act type is parsed the same way as the remote one, so unparsable text
            // gives 0.
            Integer actType = StringsKt.toIntOrNull(savedActType);
            reportResult(apiDelegate, savedZoneEnable, actType == null ? 0 : actType.intValue());
        }
    }
}
