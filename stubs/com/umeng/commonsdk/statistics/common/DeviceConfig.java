// Stand-in for the Umeng analytics SDK (not served). No network:
// the test-device ids it reads are empty on this host.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;

public class DeviceConfig {
    public static String getDeviceIdForGeneral(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }
}
