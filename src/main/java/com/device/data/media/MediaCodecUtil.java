package com.device.data.media;

import android.util.Log;

/** Log tag of the codec listing. */
public final class MediaCodecUtil {
    public static final String TAG = "MediaCodecUtil";

    private MediaCodecUtil() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
