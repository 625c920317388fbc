package app.ads.platform.core.splash.agent;

import ad.manager.AdError;
import ad.manager.AdSlot;

/**
 * What a splash request hears from the ad SDK: load result, show, skip, close. Written from KsSplashAgent's
 * overrides (it named AdManager2.LoadCallback, whose members are onReady/onComplete/... and don't fit).
 */
public interface SplashLoadCallback {
    void onLoadFailed(AdSlot adSlot, AdError adError);

    void onLoadSuccess(AdSlot adSlot);

    void onShow();

    void onSkip();

    void onClose();

    void onShowFailed(AdError adError);
}
