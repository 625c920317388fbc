// Stand-in for the ByteDance content SDK's toast helper (com.bytedance.sdk.dp, not served), under the
// second name the app's listeners use: a plain short Android toast of the text.
package app.ad.playback.core.content.util;

import android.content.Context;

import com.bytedance.sdk.dp.DPToastType;

public class ToastUtils {
    public static void show(Context context, String text, DPToastType type) {
        app.ad.sdk.core.playback.util.ToastUtils.show(context, text, type);
    }
}
