package ads.splash;

import ad.sdk.bridge.AppHost;

import android.content.SharedPreferences;

/**
 * The ad SDK's stored settings (AppHost's settings store): the display style for splash and banner ads
 * (0 the plain layout, 1 the framed one with a close button), the restriction flag and plain values.
 */
public final class SplashAdManager {
    private static final SplashAdManager INSTANCE = new SplashAdManager();
    private static final String KEY_STYLE = "ad_style";

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    private int style() {
        SharedPreferences settings = AppHost.getInstance().getSettings();
        return settings == null ? 0 : settings.getInt(KEY_STYLE, 0);
    }

    public int getMode() {
        return style();
    }

    public int getLayoutType() {
        return style();
    }

    public int getAdStyle() {
        return style();
    }

    /** Whether the stored settings restrict the device checks. */
    public boolean isRestricted() {
        SharedPreferences settings = AppHost.getInstance().getSettings();
        return settings != null && settings.getBoolean("restricted", false);
    }

    /** Ready once the host has its application and settings. */
    public boolean isReady() {
        return AppHost.getInstance().getSettings() != null;
    }

    public String getSetting(String key) {
        SharedPreferences settings = AppHost.getInstance().getSettings();
        return settings == null ? "" : settings.getString(key, "");
    }

    public String getString(String key) {
        return getSetting(key);
    }

    /** The splash settings (the app's launcher activity, where the splash ad shows). */
    public static SplashConfig getConfig() {
        return SplashConfig.INSTANCE;
    }

    public static final class SplashConfig {
        static final SplashConfig INSTANCE = new SplashConfig();

        private SplashConfig() {
        }

        /**
         * The launcher activity's class name relative to the app's package, as Activity.getLocalClassName gives
         * it; empty while the host has no application or the app has no launcher activity.
         */
        public String getSplashActivityName() {
            android.app.Application app = AppHost.getInstance().getApplication();
            if (app == null) {
                return "";
            }
            String pkg = app.getPackageName();
            android.content.Intent launch = app.getPackageManager().getLaunchIntentForPackage(pkg);
            if (launch == null || launch.getComponent() == null) {
                return "";
            }
            String name = launch.getComponent().getClassName();
            return name.startsWith(pkg + ".") ? name.substring(pkg.length() + 1) : name;
        }
    }
}
