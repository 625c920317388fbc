package app.feature.core.base;

import android.app.Application;

import app.lifecycle.AppHolder;

/** Base time for the usage counters (UsageGuard) when no clock snapshot has been stored yet. */
public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private AdConfigSource() {
    }

    /** The app's first install time, or now when the package can't be read. */
    public final long defaultIntervalMillis() {
        try {
            Application app = AppHolder.INSTANCE.getApplication();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }
}
