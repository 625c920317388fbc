/*
 * Forwards analytics events to Umeng's MobclickAgent and payment records to UMGameAgent. The map
 * form of event picks gameLevel by matching the event name against six names. It copies the
 * parameters, turning some values into integers, and adds channel and device fields from
 * DeviceInfoUtils. It then logs the result and converts it with StatsUploader.buildParams before
 * sending. When gameLevel is non-empty, composed event names carry it instead of the raw name.
 * init starts StatsUploader, while the string-only event forms and the activity lifecycle hooks do
 * nothing.
 */
package com.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.analytics2.ListObserver;
import app.assets.crypto.Logger;

import com.talnotro.DeviceInfoUtils;
import com.solvevo.StatsUploader;
import com.strings.codec.StringDecoder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import app.util.text.codec.impl.TextDecoder;
import app.util.strings.builder.TextBuilder;

import java.util.HashMap;

//将事件转发到友盟统计
public class EventTracker extends ListObserver {

    private static final String TAG = null;


    /**
     * Builds the Umeng parameter map and event name. Both event and params must be non-null, since
     * event.equals is called and params' keys are iterated and read.
     */
    @Override
    public void event(Context context, String event, HashMap<String, String> params) {

        Logger.log(StringDecoder.decode(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 61) + event);

        HashMap<String, Object> paramsObj = new HashMap<>();
        // gameLevel stays empty unless event equals one of the six names, and the empty case later
        // sends event under its own name.
        String gameLevel;
        if (event.equals(StringDecoder.decode(new byte[]{}, 221))) {
            gameLevel = StringDecoder.decode(new byte[]{}, 141);
        } else if (event.equals(TextDecoder.decode(new byte[]{}, 26))) {
            gameLevel = TextDecoder.decode(new byte[]{}, 46);
        } else if (event.equals(StringDecoder.decode(new byte[]{}, 255))) {
            gameLevel = TextDecoder.decode(new byte[]{}, 22);
        } else if (event.equals(StringDecoder.decode(new byte[]{}, 74))) {
            gameLevel = StringDecoder.decode(new byte[]{}, 161);
        } else if (event.equals(StringDecoder.decode(new byte[]{}, 83))) {
            gameLevel = TextDecoder.decode(new byte[]{}, 42);
        } else if (event.equals(TextDecoder.decode(new byte[]{}, 193))) {
            gameLevel = TextDecoder.decode(new byte[]{}, 86);
        } else {
            gameLevel = "";
        }

        // Each key except the one skipped below is copied. A non-empty value whose key contains
        // the marker string is stored as an Integer when it parses, so "12" becomes 12, while
        // "12a" throws and is stored as the original string.
        for (String key : params.keySet()) {
            if (StringDecoder.decode(new byte[]{}, 186).equals(key))
                continue;

            String s = params.get(key);
            if (key.contains(TextDecoder.decode(new byte[]{}, 223)) && !TextUtils.isEmpty(s)) {
                try {
                    paramsObj.put(key, Integer.valueOf(s));
                } catch (Exception e) {
                    paramsObj.put(key, s);
                }
            } else {
                paramsObj.put(key, s);
            }
        }

        //添加通用参数
        paramsObj.put(StringDecoder.decode(new byte[]{}, 201), DeviceInfoUtils.getChannelOrId());
        paramsObj.put(StringDecoder.decode(new byte[]{}, 214), DeviceInfoUtils.getHashedDeviceId());
        paramsObj.put(StringDecoder.decode(new byte[]{}, 231), DeviceInfoUtils.getHashedIdentifier());

        // The stored number and stored value are added only when non-empty, so an absent value
        // leaves no key rather than an empty entry.
        if (!(TextUtils.isEmpty(DeviceInfoUtils.getStoredNumber())))
            paramsObj.put(TextDecoder.decode(new byte[]{}, 66), DeviceInfoUtils.getStoredNumber());
        if (!(TextUtils.isEmpty(DeviceInfoUtils.getStoredValue())))
            paramsObj.put(StringDecoder.decode(new byte[]{}, 127), DeviceInfoUtils.getStoredValue());

        // Logs the event name, gameLevel and the finished parameter map under one tag, before the
        // upload conversion.
        String tag = StringDecoder.decode(new byte[]{}, 68);
        StringBuilder builder = new StringBuilder();
        TextBuilder.appendDecoded(new byte[]{}, 109, builder, event);
        TextBuilder.appendDecoded(new byte[]{}, 19, builder, gameLevel);
        Logger.log(tag, builder.append(TextDecoder.decode(new byte[]{}, 161)).append(paramsObj.toString()).toString());


        // The converted raw HashMap is the one passed to every MobclickAgent call below, not
        // paramsObj itself.
        HashMap transformMap = StatsUploader.buildParams(paramsObj);

        // When gameLevel is set, the raw event name is never sent, and names composed with the
        // level are sent instead.
        if (gameLevel.length() > 0) {
            // For three particular events an extra event is sent, named from a prefix, one
            // parameter value and gameLevel. If params lacks that key, string concatenation writes
            // "null" into the name.
            if (event.equals(TextDecoder.decode(new byte[]{}, 130))
                    || event.equals(TextDecoder.decode(new byte[]{}, 173))
                    || event.equals(StringDecoder.decode(new byte[]{}, 72))) {
                MobclickAgent.onEventObject(context, TextDecoder.decode(new byte[]{}, 213) +
                        params.get(StringDecoder.decode(new byte[]{}, 149)) +
                        TextDecoder.decode(new byte[]{}, 14) + gameLevel, transformMap);
            }

            // adLevel comes from params and may be null. When gameLevel contains a certain
            // substring, a fixed string replaces it in the name.
            String adLevel = params.get(TextDecoder.decode(new byte[]{}, 197));

            String adLevelS = adLevel;
            if (gameLevel.contains(StringDecoder.decode(new byte[]{}, 6))) {
                adLevelS = TextDecoder.decode(new byte[]{}, 94);
            }

            StringBuilder eventName = new StringBuilder();
            eventName.append(TextDecoder.decode(new byte[]{}, 252));
            eventName.append(params.get(StringDecoder.decode(new byte[]{}, 144)));
            TextBuilder.appendDecoded(new byte[]{}, 40, eventName, adLevelS);

            // The final name is built from a prefix, a parameter value, adLevelS, a separator and
            // gameLevel.
            MobclickAgent.onEventObject(context, eventName.append(TextDecoder.decode(new byte[]{}, 193)).append(gameLevel).toString(), transformMap);
        } else {
            // With no gameLevel, the event goes out under its own name with the converted map.
            MobclickAgent.onEventObject(context, event, transformMap);
        }
    }

    /**
     * Starts StatsUploader with the given context and reports success in every case.
     */
    @Override
    public boolean init(Context context) {
        Logger.log(TextDecoder.decode(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 54));
        StatsUploader.start(context);
        return true;
    }

    /**
     * String-parameter and bare events are dropped, so only the map form reaches Umeng.
     */
    @Override
    public void event(Context context, String event, String param) {
    }

    @Override
    public void event(Context context, String event) {
    }

    /**
     * Both pay forms pass their arguments straight to UMGameAgent.
     */
    @Override
    public void pay(double price, double coinAmount, int payType) {
        UMGameAgent.pay(price, coinAmount, payType);
    }

    @Override
    public void pay(double price, String item, int num, double priceAmount, int paytype) {
        UMGameAgent.pay(price, item, num, priceAmount, paytype);
    }

    /**
     * The lifecycle hooks are empty, and this tracker keeps no per-activity state.
     */
    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }
}
