package app.sdk.base.log;

import android.util.Log;

/** Verbose log of the ad SDK glue. */
public final class SdkLogger {
    public static final SdkLogger INSTANCE = new SdkLogger();

    private SdkLogger() {
    }

    public void logVerbose(String tag, String message) {
        Log.v(tag == null || tag.isEmpty() ? "SdkLogger" : tag, String.valueOf(message));
    }
}
