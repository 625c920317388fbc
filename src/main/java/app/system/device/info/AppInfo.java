package app.system.device.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.lifecycle.AppHolder;

/** This app's package name and the shown names (labels) of installed packages. */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    public final String getPackageName() {
        return AppHolder.INSTANCE.getApplication().getPackageName();
    }

    /** The label of the installed package {@code packageName}; the package name itself when it is not installed. */
    public final String getLabel(String packageName) {
        Context context = AppHolder.INSTANCE.getApplication();
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return String.valueOf(info.loadLabel(packageManager));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
