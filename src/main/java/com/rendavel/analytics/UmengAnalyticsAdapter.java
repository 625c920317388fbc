/*
 * Forwards AnalyticsTracker calls to the Umeng SDK. MobclickAgent receives lifecycle, page, event
 * and profile calls, and UMGameAgent receives level, item and payment calls. applicationOnCreate
 * pre-initializes UMConfigure, and init starts StatsUploader once and sets the inited flag. Only
 * onResume, onPause and onDestroy check that flag; the other forwards run whether or not init was
 * called. event rewrites one event's attributes before sending, and pay maps the caller's payment
 * type into the range Umeng gets.
 */
package com.rendavel.analytics;

import analytics.core.AnalyticsTracker;
import core.analytics.support.common.util.AssetCrypto;
import app.assets.crypto.Logger;
import core.security.builder.text.basic.CipherBuilder;
import app.core.text.codec.cipher.StringCipher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talnotro.DeviceInfoUtils;
import com.solvevo.StatsUploader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.strings.codec.StringDecoder;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class UmengAnalyticsAdapter extends AnalyticsTracker {
    private static final String TAG = null;
    /**
     * Set by init; until then the three Activity lifecycle forwards return early without reaching
     * MobclickAgent.
     */
    private boolean inited = false;


    public UmengAnalyticsAdapter() {
    }

    /**
     * Returns a two-slot array holding Umeng's general device ID and the MAC. A slot stays null
     * when context is null, or when a lookup throws before that slot is filled.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] info = new String[2];
        if (context != null) {
            try {
                info[0] = DeviceConfig.getDeviceIdForGeneral(context);
                info[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return info;
    }

    /**
     * 设置是否打开调试模式
     *
     * @param isDebugMode
     */
    @Override
    public void setDebugMode(boolean isDebugMode) {
    }

    @Override
    public void onResume(Activity activity) {
        if (!inited) {
            return;
        }
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        if (!inited) {
            return;
        }
        MobclickAgent.onPause(activity);
    }

    /**
     * Sends onKillProcess on every Activity destroy once init has run, not only for the last
     * Activity.
     */
    @Override
    public void onDestroy(Activity activity) {
        if (!inited) {
            return;
        }
        MobclickAgent.onKillProcess(activity);
    }

    @Override
    public void applicationAttachBaseContext(Application application) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /**
     * Runs at Application creation, before init. preInit gets the application, a string read from
     * assets under a decoded name, and the device ID.
     */
    @Override
    public void applicationOnCreate(Application application) {

        // 友盟预初始化：appkey 与渠道
        UMConfigure.preInit(application, AssetCrypto.readString(application, StringCipher.decode(new byte[]{}, 84)), DeviceInfoUtils.getDeviceId());
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void setOpenGLContext(GL10 gl) {
    }

    /**
     * StatsUploader.init runs only on the first call; later calls just return true, and no call
     * returns false.
     */
    @Override
    public boolean init(Context context) {
        if (!inited) {
            StatsUploader.init(context);
        }
        inited = true;
        return true;
    }

    @Override
    public void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void event(Context context, String eventId) {
        // Delegates with a null attribute map, which the three-argument overload hands to
        // StatsUploader.toObjectMap.
        this.event(context, eventId, (HashMap<String, String>) null);
    }

    @Override
    public void event(Context context, String eventId, String label) {
        // The attribute key is the event ID itself, e.g. event(ctx, "share", "wx") sends
        // {share=wx}.
        HashMap<String, String> map = new HashMap<>();
        map.put(eventId, label);
        this.event(context, eventId, map);
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> map) {
        // Converts to an Object-valued map so that one attribute can be replaced by an Integer
        // below.
        HashMap<String, Object> converted = StatsUploader.toObjectMap(map);
        String logTag = StringCipher.decode(new byte[]{}, 89);
        // Logs the event ID and the converted attributes before any rewrite, so the log shows the
        // values as the caller passed them.
        StringBuilder message = new StringBuilder();
        CipherBuilder.appendDecoded(new byte[]{}, 179, message, eventId);
        Logger.log(logTag, message.append(StringDecoder.decode(new byte[]{}, 62)).append(converted).toString());
        // For one particular event ID whose attributes contain a particular key, the string value
        // is parsed and stored as an int under another key, so Umeng gets a number. Removal comes
        // before the parse, so a value that is not an integer leaves the removed entry gone,
        // prints the stack trace, and the event is still sent.
        if (TextUtils.equals(eventId, StringDecoder.decode(new byte[]{}, 16)) && converted.containsKey(StringDecoder.decode(new byte[]{}, 215))) {
            try {
                String levelString = (String) converted.get(StringCipher.decode(new byte[]{}, 235));
                converted.remove(StringCipher.decode(new byte[]{}, 3));
                converted.put(StringCipher.decode(new byte[]{}, 231), Integer.parseInt(levelString));
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // When no attributes remain, null is passed rather than an empty map.
        if (converted.size() == 0) {
            MobclickAgent.onEventObject(context, eventId, null);
        } else {
            MobclickAgent.onEventObject(context, eventId, converted);
        }
    }

    /**
     * Passes the String map straight to Umeng with du as the numeric value, without the
     * conversion, logging and rewrite that event applies.
     */
    @Override
    public void eventValue(Context context, String eventId, HashMap<String, String> map, int du) {
        MobclickAgent.onEventValue(context, eventId, map, du);
    }

    @Override
    public void setFirstLaunchEvent(Context context, List<String> list) {
        MobclickAgent.setFirstLaunchEvent(context, list);
    }

    @Override
    public void profileSignIn(String puid) {
        MobclickAgent.onProfileSignIn(puid);
    }

    @Override
    public void profileSignIn(String provider, String puid) {
        MobclickAgent.onProfileSignIn(provider, puid);
    }

    @Override
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void startLevel(String level) {
        UMGameAgent.startLevel(level);
    }

    /**
     * state is ignored; only the level name reaches UMGameAgent.
     */
    @Override
    public void finishLevel(String level, String state) {
        UMGameAgent.finishLevel(level);
    }

    /**
     * As with finishLevel, state is dropped and only the level name is sent.
     */
    @Override
    public void failLevel(String level, String state) {
        UMGameAgent.failLevel(level);
    }

    @Override
    public void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }

    @Override
    public void buy(String item, int number, double priceInVirtualCurrency) {
        UMGameAgent.buy(item, number, priceInVirtualCurrency);
    }

    @Override
    public void use(String item, int number, double priceInVirtualCurrency) {
        UMGameAgent.use(item, number, priceInVirtualCurrency);
    }

    @Override
    public void bonus(double coinNum, int virtualCurrencyType) {
        UMGameAgent.bonus(coinNum, virtualCurrencyType);
    }

    @Override
    public void bonus(String item, int number, double priceInVirtualCurrency, int virtualCurrencyType) {
        UMGameAgent.bonus(item, number, priceInVirtualCurrency, virtualCurrencyType);
    }

    /**
     * The caller's type goes through convertPayType before it reaches UMGameAgent.
     */
    @Override
    public void pay(double cash, double coin, int type) {
        UMGameAgent.pay(cash, coin, convertPayType(type));
    }

    @Override
    public void pay(double cash, String item, int number, double priceInVirtualCurrency, int type) {
        UMGameAgent.pay(cash, item, number, priceInVirtualCurrency, convertPayType(type));
    }

    /**
     * Maps caller types 1–29 to 21–49 and 100–149 to 50–99; any other value becomes 1. Worked
     * cases: 5 gives 25, 120 gives 70, while 0 and 150 both give 1. The later guard also resets
     * any result outside 1–99 to 1.
     */
    private static int convertPayType(int ourPayType) {
        int payType = 1;
        if (ourPayType >= 1 && ourPayType <= 29) {
            payType = ourPayType + 20;
        } else if (ourPayType >= 100 && ourPayType < 150) {
            payType = ourPayType + 50 - 100;
        }
        if (payType <= 0 || payType >= 100) {
            payType = 1;
        }
        return payType;
    }

}
