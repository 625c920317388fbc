/*
 * Loads the running app's own icon as a Drawable by looking up its package through the package
 * manager of the application held by AppHolder; any failure yields null instead of an exception.
 */
package app.main.core.util;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.lifecycle.AppHolder;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class AppIconLoader {
    public static final AppIconLoader INSTANCE = new AppIconLoader();

    private AppIconLoader() {
        // 防止实例化.
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final Drawable loadAppIcon() {
        try {
            AppHolder appHolder = AppHolder.INSTANCE;
            PackageManager packageManager = appHolder.getApplication()
                    .getPackageManager();

            // Flags of 0 ask for the basic ApplicationInfo with no extra metadata.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    appHolder.getApplication().getPackageName(),
                    0);

            // The message for this check is built at run time by StringDecoder from the byte array
            // and key.
            Preconditions.check(applicationInfo, StringDecoder.decode(new byte[]{-64, -83, -127, -21, -122, -52, -97, 68, 20, 20, 79, -75, -100, -94, -87, 81, -65, 110, -94, -95, 6, 56, -117, 56, 104, -95, -100, -119, 47, -20, 94, 1, 47, 111, 76, -110, 113, -2, 75, -11, -101, 102, 121, 85, -79, 107, 121, -105}, 230));
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
