// Stand-in for the Umeng analytics SDK (not served). No network:
// pre-init keeps the app key and channel; there is no Umeng device id (ZID) without the service.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    /** The full start; null key and channel keep those given to preInit. */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        if (key != null) appKey = key;
        if (channelName != null) channel = channelName;
    }

    public static String getUmengZID(Context context) {
        return "";
    }
}
