package app.sdk.ads.util;

import ad.manager.AdManager;
import ad.manager.AdSlot;

/** Gets a freshly loaded native ad ready: the native ad kept for the slot takes the slot's parameters. */
public final class NativeAdHelper {
    private NativeAdHelper() {
    }

    public static void prepare(AdSlot item) {
        AdManager.getInstance().findNativeAd(item);
    }
}
