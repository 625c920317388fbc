// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// every load answers at once through the request's listener with plain ads built from the scene
// (its slot id and ad count); a slot id of 0 fails through onError.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.LongFunction;

/**
 * Each listener here is called inside the load call, before it returns, on the caller's thread.
 * The real SDK answers later, after a network request, so code that reads state set after the load
 * call behaves differently here.
 */
public class KsLoadManager {
    static final int ERROR_NO_AD = 40003;

    private static <T> List<T> build(KsScene scene, LongFunction<T> maker) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
            list.add(maker.apply(scene.getPosId()));
        }
        return list;
    }

    private static boolean fails(KsScene scene, ErrorListener listener) {
        if (scene == null || scene.getPosId() <= 0) {
            listener.onError(ERROR_NO_AD, "no ad");
            return true;
        }
        return false;
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (!fails(scene, listener)) {
            listener.onInterstitialAdLoad(build(scene, KsInterstitialAd::new));
        }
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (!fails(scene, listener)) {
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.getPosId()));
        }
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (!fails(scene, listener)) {
            listener.onNativeAdLoad(build(scene, KsNativeAd::new));
        }
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        if (!fails(scene, listener)) {
            listener.onDrawAdLoad(build(scene, KsDrawAd::new));
        }
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (!fails(scene, listener)) {
            listener.onRewardVideoAdLoad(build(scene, KsRewardVideoAd::new));
        }
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (!fails(scene, listener)) {
            listener.onFeedAdLoad(build(scene, KsFeedAd::new));
        }
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (!fails(scene, listener)) {
            listener.onFullScreenVideoAdLoad(build(scene, KsFullScreenVideoAd::new));
        }
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface SplashScreenAdListener extends ErrorListener {
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface DrawAdListener extends ErrorListener {
        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }
}
