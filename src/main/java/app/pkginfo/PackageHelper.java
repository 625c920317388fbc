package app.pkginfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.strings.decode.impl.internal.EncryptedStrings;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PackageHelper {

  public static final PackageHelper instance = new PackageHelper();
  public static final PackageHelper INSTANCE = instance;

  private PackageHelper() {}

  /** @return the (often localized) label of the given app. */
  public String getAppLabelFromPath(Context context, String appPath) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 74));
    Intrinsics.checkNotNullParameter(appPath, EncryptedStrings.decode(new byte[]{}, 184));
    ApplicationInfo appInfo = getApplicationInfoFromPath(context, appPath);
    if (appInfo == null) {
      return "";
    }
    return getAppLabel(context, appInfo);
  }

  /** @return the icon of the given app. */
  public Drawable getAppIcon(Context context, ApplicationInfo appInfo) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 37));
    Intrinsics.checkNotNullParameter(appInfo, StringDecoder.decode(new byte[]{}, 200));
    PackageManager packageManager = context.getPackageManager();
    return packageManager.getApplicationIcon(appInfo);
  }

  /** @return the ApplicationInfo for the given app, or null if it could not be retrieved. */
  public ApplicationInfo getApplicationInfoFromPath(Context context, String appPath) {
    Intrinsics.checkNotNullParameter(context, EncryptedStrings.decode(new byte[]{}, 21));
    Intrinsics.checkNotNullParameter(appPath, EncryptedStrings.decode(new byte[]{}, 179));
    PackageInfo packageInfo = getPackageInfoFromPath(context, appPath);
    if (packageInfo == null) {
      return null;
    }
    ApplicationInfo appInfo = packageInfo.applicationInfo;
    appInfo.sourceDir = appPath;
    appInfo.publicSourceDir = appPath;
    return appInfo;
  }

  /** @return the version name for the given app or empty if it could not be retrieved. */
  public String getVersionNameFromPath(Context context, String appPath) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 43));
    Intrinsics.checkNotNullParameter(appPath, StringDecoder.decode(new byte[]{}, 111));
    PackageInfo pkgInfo = getPackageInfoFromPath(context, appPath);
    if (pkgInfo == null) {
      return "";
    }
    String versionName = pkgInfo.versionName;
    Intrinsics.checkNotNullExpressionValue(versionName, StringDecoder.decode(new byte[]{}, 205));
    return versionName;
  }

  /** @return a non-null-value application label. */
  public String getAppLabel(Context context, ApplicationInfo appInfo) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 69));
    Intrinsics.checkNotNullParameter(appInfo, StringDecoder.decode(new byte[]{}, 21));
    PackageManager packageManager = context.getPackageManager();
    CharSequence label = packageManager.getApplicationLabel(appInfo);
    return label.toString();
  }

  /** @return the package name of the given app, or empty if it could not be retrieved. */
  public String getPackageNameFromPath(Context context, String appPath) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 131));
    Intrinsics.checkNotNullParameter(appPath, EncryptedStrings.decode(new byte[]{}, 122));
    ApplicationInfo appInfo = getApplicationInfoFromPath(context, appPath);
    if (appInfo == null) {
      return "";
    }
    return getPackageName(context, appInfo);
  }

  /** @return the icon of the app at the given path, or null if it could not be retrieved. */
  public Drawable getAppIconFromPath(Context context, String appPath) {
    Intrinsics.checkNotNullParameter(context, EncryptedStrings.decode(new byte[]{}, 108));
    Intrinsics.checkNotNullParameter(appPath, StringDecoder.decode(new byte[]{}, 41));
    ApplicationInfo appInfo = getApplicationInfoFromPath(context, appPath);
    if (appInfo == null) {
      return null;
    }
    return getAppIcon(context, appInfo);
  }

  public String getPackageName(Context context, ApplicationInfo appInfo) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 193));
    Intrinsics.checkNotNullParameter(appInfo, StringDecoder.decode(new byte[]{}, 82));
    String packageName = appInfo.packageName;
    if (packageName == null) {
      return "";
    }
    return packageName;
  }

  public PackageInfo getPackageInfoFromPath(Context context, String appPath) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 210));
    Intrinsics.checkNotNullParameter(appPath, EncryptedStrings.decode(new byte[]{}, 169));
    PackageManager pm = context.getPackageManager();
    Intrinsics.checkNotNullExpressionValue(pm, StringDecoder.decode(new byte[]{}, 47));
    PackageInfo pi = pm.getPackageArchiveInfo(appPath, PackageManager.GET_ACTIVITIES);
    return pi;
  }

  /** The version name of the APK at the path (the name the media scan calls it by). */
  public String getVersionFromPath(Context context, String appPath) {
    return getVersionNameFromPath(context, appPath);
  }
}
