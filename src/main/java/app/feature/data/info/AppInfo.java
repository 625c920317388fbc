package app.feature.data.info;

import android.app.Application;
import android.content.pm.PackageInfo;

import app.lifecycle.AppHolder;

/** The app's summary line on the debug screen: its package name and version name. */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getSummary() {
        Application app = AppHolder.instance.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return app.getPackageName() + " " + info.versionName;
        } catch (Exception e) {
            return app.getPackageName();
        }
    }
}
