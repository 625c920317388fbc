// Stand-in for the ByteDance content SDK's log helper (com.bytedance.sdk.dp internals, not served):
// appends the map to the message and writes it to the Android debug log.
package app.base.logger.util;

import android.util.Log;

import java.util.Map;

public class LogUtils {
    public static void appendAndLog(Map<String, Object> map, StringBuilder message, String tag, Throwable error) {
        Log.d(tag, message.append(map).toString(), error);
    }
}
