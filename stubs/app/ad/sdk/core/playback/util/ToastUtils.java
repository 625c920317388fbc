// Stand-in for the ByteDance content SDK's toast helper (com.bytedance.sdk.dp, not served): a plain
// short Android toast of the text.
package app.ad.sdk.core.playback.util;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

public class ToastUtils {
    public static void show(Context context, String text, DPToastType type) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
