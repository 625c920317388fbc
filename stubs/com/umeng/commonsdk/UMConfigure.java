// Stand-in for the Umeng analytics SDK (not served). No network:
// pre-init keeps the app key and channel; there is no Umeng device id (ZID) without the service.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static String getUmengZID(Context context) {
        return "";
    }
}
