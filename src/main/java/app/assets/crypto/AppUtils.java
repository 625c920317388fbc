package app.assets.crypto;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import app.runtime.builders.codec.StringAppender;
import app.runtime.strings.codec.text.StringDecryptor;

import com.strings.codec.StringDecoder;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getMetaData(Context context, String key) {
        String value = "";
        ApplicationInfo appInfo;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData.get(key) != null) {
                value += appInfo.metaData.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static double divide2(double d1, double d2, int scale) {

        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));

        final int HALF_UP = BigDecimal.ROUND_HALF_UP;
        return b1.divide(b2, scale, HALF_UP).doubleValue();

    }

    public static String encodeParams(Map<String, String> p) {
        StringBuilder s = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, 72));
        for (Map.Entry<String, String> pairs : p.entrySet()) {
            String key = pairs.getKey();
            String value = pairs.getValue();
            if (key != null && value != null) {
                StringAppender.appendWithKey(new byte[]{}, 179, s, key);
                StringAppender.appendWithValue(new byte[]{-88}, 147, s, value);
                StringAppender.appendWithKey(new byte[]{}, 216, s, key);
                s.append(StringDecryptor.decrypt(new byte[]{}, 83));
            }
        }
        return StringAppender.appendAndFinish(new byte[]{}, 129, s);
    }

    public static int getStatusBarResId(Context ctx) {
        int id = 0;
        if (ctx != null) {
            id = getResourceId(ctx, StringDecoder.decode(new byte[]{}, 112), StringDecryptor.decrypt(new byte[]{}, 242));
        }
        return id;
    }

    public static Map<Object, Object> parseXml(String inputString) {
        try {
            Map<Object, Object> trxXML = new HashMap<>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(inputString));
            int event;
            String name;

            event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                name = parser.getName(); // Current TAG's Name

                switch (event) {
                    case XmlPullParser.START_TAG:
                        if (!StringDecryptor.decrypt(new byte[]{}, 113).equals(name)) {
                            event = parser.next();
                            if (event == XmlPullParser.TEXT) {
                                String value = parser.getText();
                                if (value != null) {
                                    trxXML.put(name, value);
                                }
                            }
                            // the event just read is handled by the next pass
                            continue;
                        }
                        break;
                }
                event = parser.next();
            }
            return trxXML;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, 154), e.toString());
            return null;
        }
    }

    public static void hideSystemUi(Activity mActivity) {
        View decorView = mActivity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static List<PackageInfo> getInstalledPackages2(Context ctx){
        try{
            return ctx.getPackageManager().getInstalledPackages(0);
        }
        catch (Exception e){
            return null;
        }
    }

    public static int getResourceId(Context ctx, String name, String type) {
        if (ctx != null) {
            PackageManager pm = ctx.getPackageManager();
            try {
                Resources res = pm.getResourcesForApplication(ctx.getPackageName());
                return res.getIdentifier(name, type, ctx.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }


    public static String substringBefore(String s) {
        return s.substring(0, s.indexOf(StringDecryptor.decrypt(new byte[]{}, 126)));
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getNetworkType(Context context) {
        String networkType = "";
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 81));

            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                if (info.isConnectedOrConnecting()) {
                    if (info.getTypeName().toLowerCase()
                            .equals(StringDecryptor.decrypt(new byte[]{}, 177))) {
                        networkType = StringDecryptor.decrypt(new byte[]{}, 111);
                    } else {
                        networkType = StringDecryptor.decrypt(new byte[]{}, 48);
                        switch (info.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                                networkType = StringDecryptor.decrypt(new byte[]{}, 206);
                                break;
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                networkType = StringDecoder.decode(new byte[]{}, 203);
                                break;
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                networkType = StringDecoder.decode(new byte[]{}, 26);
                                break;
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                                networkType = StringDecoder.decode(new byte[]{}, 111);
                                break;
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                                networkType = StringDecoder.decode(new byte[]{}, 44);
                                break;
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                                networkType = StringDecryptor.decrypt(new byte[]{}, 72);
                                break;
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                                networkType = StringDecoder.decode(new byte[]{}, 216);
                                break;
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                networkType = StringDecryptor.decrypt(new byte[]{}, 58);
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                networkType = StringDecoder.decode(new byte[]{}, 104);
                                break;
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                                networkType = StringDecoder.decode(new byte[]{}, 38);
                                break;
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                networkType = StringDecryptor.decrypt(new byte[]{}, 166);
                                break;
                        }
                    }
                }
            }
        }
        return networkType;
    }
}
