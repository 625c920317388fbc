// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// a video preload only records the last item asked for.
package com.bytedance.sdk.dp.core.vod;

public class DPVodManager {
    private static Object lastPreloaded;

    public static void preload(Object item, Object config) {
        lastPreloaded = item;
    }
}
