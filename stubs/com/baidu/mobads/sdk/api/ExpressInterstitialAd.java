// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// load() answers at once through ExpressInterstitialListener (onADLoaded, then onAdCacheSuccess)
// with a plain ad for the requested place id; an empty place id fails through onAdFailed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class ExpressInterstitialAd {
    private final Context context;
    private final String placeId;
    private ExpressInterstitialListener listener;
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener == null) {
            return;
        }
        if (placeId == null || placeId.isEmpty()) {
            listener.onAdFailed(1, "empty place id");
            return;
        }
        loaded = true;
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public String getECPMLevel() {
        return loaded ? "0" : "";
    }
}
