package com.adkit.keys;

import com.adsdk.bridge.AdBridge;

/** Keys of ad renders: the engine's key for an ad name, and the key of an ad at a place and size. */
public final class AdKeyHelper {
    private AdKeyHelper() {
    }

    public static String getAdKey(String adName) {
        return AdBridge.resolveKey(adName);
    }

    public static String buildCacheKey(String adName, int posY, int height, int width, int posX, int posZ) {
        return getAdKey(adName) + "_" + width + "x" + height + "@" + posX + "," + posY + "," + posZ;
    }
}
