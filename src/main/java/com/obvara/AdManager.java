/*
 * Static facade over the ad singletons. Most methods forward a key or id to
 * AdController.getInstance(), while initAds and notifyLoadEnd go to AdManager3. notifyLoadEnd
 * cleans a result string, looks up a slot config by an id found in its JSON, and forwards either
 * the config's text or the cleaned string. getDeviceParams reports screen width and height from
 * AppHost's context as strings. reportEvent and ignoreLevel do nothing.
 */
package com.obvara;

import ad.manager.AdDefaultsHolder;
import ad.manager.AdSlot;
import core.sdk.ad.manager.AdController;
import ad.manager.AdManager3;
import app.assets.crypto.DeviceInfo;
import app.assets.crypto.ScreenSize;
import app.assets.crypto.Logger;
import ad.sdk.bridge.AppHost;
import app.util.text.codec.impl.TextDecoder;
import app.util.strings.builder.TextBuilder;

import com.strings.codec.StringDecoder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdManager {
    public static void closeAd(String key) {
        AdController.getInstance().closeAD(key);
    }

    public static void reportClick(String key) {
        AdController.getInstance().click(key);
    }

    public static void resumeAds() {
        AdController.getInstance().resume();
    }

    /**
     * The value comes from AdController.getEcpmById for the id.
     */
    public static int getStatus(int id) {
        return AdController.getInstance().getEcpmById(id);
    }

    public static void preloadAd(String key) {
        AdController.getInstance().preload(key);
    }

    public static void setOptionFlag(String flag, boolean enabled) {
        AdController.getInstance().setFlag(flag, enabled);
    }

    public static void showAd(String key) {
        AdController.getInstance().show(key);
    }

    public static void reportEvent(String event, String extra) {
    }

    public static void showBanner(String key, int placement) {
        AdController.getInstance().showBanner(key, placement);
    }

    public static void notifyLoadEnd(int adzId, String result) {
        // Both patterns are removed with replaceAll, so they are treated as regular expressions.
        // result must be non-null.
        String cleaned = result.replaceAll(StringDecoder.decode(new byte[]{}, 39), "");
        cleaned = cleaned.replaceAll(TextDecoder.decode(new byte[]{}, 252), "");

        // Logs adzId together with the cleaned text before any parsing.
        StringBuilder builder = new StringBuilder();
        TextBuilder.appendDecodedInt(new byte[]{}, 250, builder, adzId);
        String SSPKey = TextBuilder.appendDecodedAndBuild(new byte[]{}, 126, builder, cleaned);
        Logger.log(TextDecoder.decode(new byte[]{}, 120), SSPKey);

        // adConfig stays null when the JSON lacks the checked key or fails to parse. In that case
        // the cleaned string is forwarded unchanged.
        AdSlot adConfig = null;
        try {
            JSONObject obj = new JSONObject(cleaned);
            if (obj.has(TextDecoder.decode(new byte[]{}, 106))) {
                adConfig = AdController.getInstance().getConfigById(Integer.valueOf(obj.getString(TextDecoder.decode(new byte[]{}, 199))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (adConfig != null) {
            // A found config replaces the text with its toText form, so AdManager3 receives the
            // config text rather than the raw result.
            cleaned = adConfig.toText();
        }

        AdManager3.getInstance().onLoadEnd(adzId, cleaned, adConfig);
    }

    public static HashMap<String, String> getDeviceParams() {
        // Width and height are stored as decimal strings under two keys, in a new map on each
        // call.
        ScreenSize screenSize = DeviceInfo.getScreenSize(AppHost.getInstance().getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put(TextDecoder.decode(new byte[]{}, 68), String.valueOf(screenSize.getWidth()));
        params.put(StringDecoder.decode(new byte[]{}, 27), String.valueOf(screenSize.getHeight()));
        return params;
    }

    public static void ignoreLevel(int level) {

    }

    public static void initAds() {
        AdManager3.getInstance().init();
    }

    public static int getAdCount() {
        return AdController.getInstance().getCount();
    }

    public static void refreshAds() {
        AdController.getInstance().refresh();
    }

    public static void hideAd(String key) {
        AdController.getInstance().hide(key);
    }

    public static void pauseAd(String key) {
        AdController.getInstance().receiveAd(key);
    }

    /**
     * Returns 1 only when key parses into an AdDefaultsHolder and AdController.canShow accepts it.
     * A parse failure and a refusal both give 0.
     */
    public static int tryShowAd(String key) {
        AdDefaultsHolder adDefaultsHolder = new AdDefaultsHolder();
        if (adDefaultsHolder.parse(key)) {
            boolean show = AdController.getInstance().canShow(adDefaultsHolder);
            return show ? 1 : 0;
        }
        return 0;
    }
}
