package app.sdk.core.lifecycle.tracker;

import com.tencent.mmkv.MMKV;

/** Keeps the time of the app's first launch (set once by BaseApp.onInit, in the MMKV store it has just started). */
public final class KsSplashAgent {
    public static final Companion StatusCallback = new Companion();

    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final KsSplashAgent instance = new KsSplashAgent();

    private KsSplashAgent() {
    }

    public long getFirstLaunchTime() {
        return MMKV.defaultMMKV().decodeLong(KEY_FIRST_LAUNCH_TIME, 0L);
    }

    public void setFirstLaunchTime(long time) {
        MMKV.defaultMMKV().encode(KEY_FIRST_LAUNCH_TIME, time);
    }

    public static final class Companion {
        private Companion() {
        }

        public KsSplashAgent getInstance() {
            return instance;
        }
    }
}
