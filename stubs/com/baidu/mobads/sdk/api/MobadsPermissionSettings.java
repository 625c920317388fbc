// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// it only keeps the permission switches the app sets.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
