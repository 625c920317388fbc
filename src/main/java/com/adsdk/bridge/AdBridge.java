package com.adsdk.bridge;

import ad.manager.AdManager;
import ad.manager.AdSlot;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The mediation engine behind AdManager2/AdManager3: turns a placement key into an ad request (a slot
 * that AdManager registers and hands to the adapter of its source), answers readiness by key, hands out
 * a ready slot's parameters for opening, closes by key and counts clicks and open results.
 * Load results: the new slot id, or -1 for an empty key and -2 before {@link #init()}.
 */
public final class AdBridge {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, Integer> CLICKS = new ConcurrentHashMap<Integer, Integer>();
    private static final Map<Integer, Integer> OPEN_RESULTS = new ConcurrentHashMap<Integer, Integer>();
    private static volatile boolean initialized;

    private AdBridge() {
    }

    public static void init() {
        initialized = true;
    }

    /** The key the engine files a placement under: the given key. */
    public static String resolveKey(String key) {
        return key == null ? "" : key;
    }

    public static boolean canLoadAd(String adKey) {
        return initialized && !TextUtils.isEmpty(adKey) && !isAdLimit(adKey);
    }

    public static int loadAd(String adKey) {
        return loadAdWithSize(adKey, 0, 0);
    }

    /** Registers a request for the placement; the adapter answers through the slot. */
    public static int loadAdWithSize(String adKey, int width, int height) {
        if (!initialized) {
            return -2;
        }
        if (TextUtils.isEmpty(adKey)) {
            return -1;
        }
        int id = NEXT_ID.getAndIncrement();
        AdSlot slot = new AdSlot();
        slot.putParam(AdSlot.KEY_ID, String.valueOf(id));
        slot.putParam(AdSlot.KEY_AD_KEY, adKey);
        slot.putParam(AdSlot.KEY_NAME, adKey);
        if (width > 0) {
            slot.putParam("width", String.valueOf(width));
        }
        if (height > 0) {
            slot.putParam("height", String.valueOf(height));
        }
        AdManager.getInstance().registerAd(slot.toString());
        return id;
    }

    /** Requests every placement that has been asked for before and has no ready ad. */
    public static void loadAllAds() {
        java.util.HashSet<String> keys = new java.util.HashSet<String>();
        for (AdSlot slot : AdManager.getInstance().getAds().values()) {
            keys.add(slot.getAdKey());
        }
        for (String key : keys) {
            if (!isAdReady(key)) {
                loadAd(key);
            }
        }
    }

    private static AdSlot readySlot(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return null;
        }
        for (AdSlot slot : AdManager.getInstance().getAds().values()) {
            if (adKey.equals(slot.getAdKey()) && slot.isReady()) {
                return slot;
            }
        }
        return null;
    }

    public static boolean isAdReady(String adKey) {
        return readySlot(adKey) != null;
    }

    /** No placement has a show limit here. */
    public static boolean isAdLimit(String adKey) {
        return false;
    }

    /** Whether the placement's ad is open at the given level (an ad opened and not yet closed). */
    public static boolean isAdOpenInLevel(String adKey, int level) {
        if (TextUtils.isEmpty(adKey)) {
            return false;
        }
        for (AdSlot slot : AdManager.getInstance().getAds().values()) {
            if (adKey.equals(slot.getAdKey()) && slot.getStatus() == AdSlot.STATUS_SHOWN
                    && slot.getLayoutCode() == level) {
                return true;
            }
        }
        return false;
    }

    /** The ready slot's parameters with the requested position and size; "" when nothing is ready. */
    public static String getAdParams(String adKey, int x, int y, int width, int height, int z) {
        AdSlot slot = readySlot(adKey);
        if (slot == null) {
            return "";
        }
        AdSlot request = new AdSlot(slot.getParams());
        request.putParam("x", String.valueOf(x));
        request.putParam("y", String.valueOf(y));
        request.putParam("width", String.valueOf(width));
        request.putParam("height", String.valueOf(height));
        request.putParam("z", String.valueOf(z));
        return request.toString();
    }

    public static void closeAd(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return;
        }
        for (AdSlot slot : AdManager.getInstance().getAds().values()) {
            if (adKey.equals(slot.getAdKey()) && slot.getStatus() == AdSlot.STATUS_SHOWN) {
                AdManager.getInstance().closeSlot(slot);
            }
        }
    }

    /** Closes the banners on screen; finishing also drops them. */
    public static void closeBanner(int finish) {
        for (AdSlot slot : AdManager.getInstance().getAds().values()) {
            if (slot.getStatus() == AdSlot.STATUS_SHOWN && "banner".equalsIgnoreCase(slot.getType())) {
                AdManager.getInstance().closeSlot(slot);
                if (finish == 1) {
                    AdManager.getInstance().removeAd(slot);
                }
            }
        }
    }

    /** An ad the engine would open on its own (a wake-up ad); none is set up here. */
    public static void triggerAd() {
    }

    public static boolean isAwakenEnabled() {
        return false;
    }

    public static void onAdClicked(int index) {
        Integer count = CLICKS.get(index);
        CLICKS.put(index, count == null ? 1 : count + 1);
    }

    /** 0: opened, 1: failed. */
    public static void reportOpenResult(int index, int result) {
        OPEN_RESULTS.put(index, result);
    }
}
