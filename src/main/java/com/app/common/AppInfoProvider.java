package com.app.common;

import android.content.Context;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.feature.recents.core.DeviceIdentityManager;
import app.pkginfo.PackageInfoHelper;

/**
 * Hands out the {@link AppInfo} the feed requests carry, built from what the app knows about itself: its
 * version name and the channel the device identity was started with. Product, platform and app id have no
 * source in the app and stay empty.
 */
public final class AppInfoProvider {
    public static final Companion Companion = new Companion();
    private static final AppInfoProvider INSTANCE = new AppInfoProvider();

    private AppInfoProvider() {
    }

    public final AppInfo getAppInfo() {
        Context context = AppHolder.INSTANCE.getContext();
        String version = PackageInfoHelper.INSTANCE.getPackageVersionName(context, context.getPackageName());
        String channel = DeviceIdentityManager.INSTANCE.getChannel();
        return new AppInfo("", version == null ? "" : version, "", channel == null ? "" : channel, "");
    }

    public static final class Companion {
        private Companion() {
        }

        public final AppInfoProvider getInstance() {
            return INSTANCE;
        }
    }
}
