// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// the splash callbacks the app implements.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onLpClosed();
}
