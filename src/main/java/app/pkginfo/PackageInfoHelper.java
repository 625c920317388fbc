/*
 * Reads installed-app metadata from the Android PackageManager through one shared INSTANCE.
 * Methods that take a package name first look up its PackageInfo with flags 0. They then hand it
 * to the matching PackageInfo-based method, and the own-app variants pass in
 * context.getPackageName(), so label, icon and version lookups all end in the same few calls.
 * Lookup failures are caught and turned into fixed fallback values instead of being thrown.
 * getInstalledPackages filters the device's package list, and getArchiveInfo reads metadata from
 * an APK file path.
 */
package app.pkginfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PackageInfoHelper {
    /**
     * The constructor is private, so callers reach every method through this instance.
     */
    public static final PackageInfoHelper INSTANCE = new PackageInfoHelper();

    private PackageInfoHelper() {
    }

    /**
     * Returns an empty string when no package with this name is installed.
     */
    public final CharSequence getPackageLabel(Context context, String packageName) {
        String fallback = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return getAppLabel(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return fallback;
        }
    }

    /**
     * Any exception gives false, so a missing package and a disabled one look the same to callers.
     */
    public final boolean isAppEnabled(Context context, String packageName) {
        boolean enabled = false;
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (Exception unused) {
            return enabled;
        }
    }

    public final Drawable getAppIcon(Context context, PackageInfo packageInfo) {
        try {
            // Never taken; only lets the catch below declare NameNotFoundException.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            return packageInfo.applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * From API 28 the long version code is used, which can carry more than the int field holds; on
     * older releases the int versionCode is widened to long.
     */
    public final long getVersionCode(Context context, PackageInfo packageInfo) {
        if (Build.VERSION.SDK_INT >= 28) {
            return packageInfo.getLongVersionCode();
        }
        return (long) packageInfo.versionCode;
    }

    public final CharSequence getOwnLabel(Context context) {
        String packageName = context.getPackageName();
        return getPackageLabel(context, packageName);
    }

    /**
     * A package that is not installed yields 0, so callers cannot tell it apart from a real
     * version code of 0.
     */
    public final long getPackageVersionCode(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return getVersionCode(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Walks the full list from getInstalledPackages(0) once and keeps matches in their original
     * order.
     */
    public final List<PackageInfo> getInstalledPackages(Context context, boolean includeSelf, boolean includeSystem) {
        ArrayList<PackageInfo> arrayList = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Iterator<PackageInfo> iterator = installedPackages.iterator();
        while (true) {
            boolean accepted = false;
            if (iterator.hasNext()) {
                PackageInfo packageInfo = iterator.next();
                // Null entries or entries without ApplicationInfo are dropped. For example, with
                // includeSelf false and includeSystem false, this app and any package whose flags
                // have bit 1 set are skipped, and every other user app is kept.
                ApplicationInfo applicationInfo = packageInfo == null ? null : packageInfo.applicationInfo;
                // Flag 1 marks a system application.
                if (applicationInfo != null && (includeSelf ? true : !Objects.equals(packageInfo.packageName, context.getPackageName())) && (includeSystem ? true : (applicationInfo.flags & 1) == 0)) {
                    accepted = true;
                }
                if (accepted) {
                    arrayList.add(packageInfo);
                }
            } else {
                return arrayList;
            }
        }
    }

    /**
     * Returns an empty string when the package is not found.
     */
    public final String getPackageVersionName(Context context, String packageName) {
        String fallback = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return getVersionName(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return fallback;
        }
    }

    /**
     * Returns null when FileUtils.INSTANCE.isFilePath rejects the path, when there is no
     * PackageManager, or when the archive read throws. This works on a file path, so the APK need
     * not be installed.
     */
    public final PackageInfo getArchiveInfo(Context context, String apkPath) {
        if (!FileUtils.INSTANCE.isFilePath(apkPath)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            return packageManager.getPackageArchiveInfo(apkPath, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The label comes from ApplicationInfo.loadLabel, so it is the label the PackageManager
     * reports for that app.
     */
    public final CharSequence getAppLabel(Context context, PackageInfo packageInfo) {
        try {
            // Never taken; only lets the catch below declare NameNotFoundException.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            CharSequence loadLabel = packageInfo.applicationInfo.loadLabel(packageManager);
            return loadLabel;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public final String getOwnVersionName(Context context) {
        String packageName = context.getPackageName();
        return getPackageVersionName(context, packageName);
    }

    public final long getOwnVersionCode(Context context) {
        String packageName = context.getPackageName();
        return getPackageVersionCode(context, packageName);
    }

    /**
     * Returns null only when the name lookup fails.
     */
    public final Drawable getPackageIcon(Context context, String packageName) {
        Drawable drawable = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return getAppIcon(context, packageInfo);
        } catch (PackageManager.NameNotFoundException unused) {
            return drawable;
        }
    }

    public final String getVersionName(Context context, PackageInfo packageInfo) {
        String versionName = packageInfo.versionName;
        return versionName;
    }

    // Default-argument bridge: bit 2 resets includeSelf, bit 4 resets includeSystem.
    public static List getInstalledPackages$default(PackageInfoHelper packageInfoHelper, Context context, boolean includeSelf, boolean includeSystem, int mask, Object marker) {
        // Each set bit in mask replaces that argument with its default of false. For example, mask
        // 6 sets both bits 2 and 4, which gives getInstalledPackages(context, false, false).
        if ((mask & 2) != 0) {
            includeSelf = false;
        }
        if ((mask & 4) != 0) {
            includeSystem = false;
        }
        return packageInfoHelper.getInstalledPackages(context, includeSelf, includeSystem);
    }
}
