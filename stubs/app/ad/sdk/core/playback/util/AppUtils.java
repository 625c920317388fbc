// Stand-in for the ByteDance content SDK's app helpers (com.bytedance.sdk.dp, not served): the
// context the SDK was started with and a network check through ConnectivityManager.
package app.ad.sdk.core.playback.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {
    /** Set when the SDK starts. */
    public static Context appContext;

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
