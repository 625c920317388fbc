// Stand-in for the ByteDance hume channel reader (com.bytedance.hume.readapk, not served). No network:
// the stand-in apk carries no hume channel block, so the channel read is empty.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
