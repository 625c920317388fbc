// Stand-in for the ByteDance content SDK's network helper (com.bytedance.sdk.dp, not served): the
// context the SDK was started with and a network check through ConnectivityManager.
package app.ad.playback.core.content.util;

import android.content.Context;

import app.ad.sdk.core.playback.util.AppUtils;

public class NetworkHelper {
    /** Set when the SDK starts. */
    public static Context context;

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }
}
