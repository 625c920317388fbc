// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// the express interstitial callbacks the app implements.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onNoAd(int code, String message);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onADLoaded();

    void onADExposureFailed();

    void onADExposed();

    void onAdFailed(int code, String message);

    void onAdClick();

    void onAdClose();

    void onLpClosed();
}
