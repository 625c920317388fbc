/*
 * Looks up installed packages and reads their labels, icons and version data, and also reads
 * telephony state, emulator-related system properties and the app's running processes. The class
 * keeps no state and is reached through INSTANCE. Methods that take a package name resolve it with
 * getPackageInfo(name, 0) and hand the PackageInfo to the matching PackageInfo-based method. The
 * getCurrent methods pass context.getPackageName() to those name-based methods. An unknown package
 * gives an empty string, 0 or null instead of an exception, and most public methods reject a null
 * Context or argument through Preconditions before doing any work.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import runtime.jvm.internal.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Has no fields and a private constructor, so all calls go through the shared INSTANCE.
 */
public final class PackageUtils {

    public static final PackageUtils INSTANCE = new PackageUtils();

    private PackageUtils() {
    }

    // Fills in false for every flag whose bit is set in mask
    public static List getInstalledPackages$default(PackageUtils utils, Context context, boolean includeSelf, boolean ignoredFlag, int mask, Object marker) {
        // With mask 6, the test 6 & 2 gives 2 and 6 & 4 gives 4, so both flags are forced to false
        // whatever was passed. With mask 0 the caller's values are kept.
        return utils.getInstalledPackages(context, (mask & 2) != 0 ? false : includeSelf, (mask & 4) != 0 ? false : ignoredFlag);
    }

    public final List<PackageInfo> getInstalledPackages(Context context, boolean includeSelf, boolean ignoredFlag) {
        // The null check throws before any lookup, so a null Context never reaches PackageManager.
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 45));
        List<PackageInfo> arrayList = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkExpressionNotNull(packageManager, StringDecoder.decode(new byte[]{}, 16));
        // Flags 0 ask only for basic package fields, with no activities, permissions or signatures
        // filled in.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Preconditions.checkExpressionNotNull(installedPackages, TextDecoder.decode(new byte[]{}, 26));
        for (PackageInfo packageInfo : installedPackages) {
            // This app itself is only listed when includeSelf is set
            if (packageInfo != null && packageInfo.applicationInfo != null
                    && (includeSelf || !Preconditions.areEqual(packageInfo.packageName, context.getPackageName()))) {
                // Entries without applicationInfo are dropped because getAppIcon and getAppLabel
                // dereference it without a check. The result is a new list, so callers can change
                // it without touching the list PackageManager returned.
                arrayList.add(packageInfo);
            }
        }
        return arrayList;
    }

    /**
     * Expects packageInfo.applicationInfo to be non-null, as getInstalledPackages ensures. Null
     * comes back only through the NameNotFoundException branch.
     */
    public final Drawable getAppIcon(Context context, PackageInfo packageInfo) {
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 149));
        Preconditions.checkParameterNotNull(packageInfo, TextDecoder.decode(new byte[]{}, 201));
        try {
            // Keeps the NameNotFoundException catch clause valid
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            Preconditions.checkExpressionNotNull(packageManager, TextDecoder.decode(new byte[]{}, 93));
            // loadIcon falls back to the system default icon when the application declares none.
            return packageInfo.applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * Resolves the package by name and reuses getAppLabel. A package that is not installed has its
     * stack trace printed and gives an empty string.
     */
    public final CharSequence getAppName(Context context, String packageName) {
        CharSequence charSequence;
        Preconditions.checkParameterNotNull(context, TextDecoder.decode(new byte[]{}, 116));
        Preconditions.checkParameterNotNull(packageName, TextDecoder.decode(new byte[]{}, 178));
        try {
            PackageManager packageManager = context.getPackageManager();
            Preconditions.checkExpressionNotNull(packageManager, TextDecoder.decode(new byte[]{}, 243));
            // Throws NameNotFoundException when no package with this name is installed. That
            // exception leads to the catch below.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            Preconditions.checkExpressionNotNull(packageInfo, TextDecoder.decode(new byte[]{}, 217));
            charSequence = getAppLabel(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            charSequence = "";
        }
        return charSequence;
    }

    public final CharSequence getAppLabel(Context context, PackageInfo packageInfo) {
        CharSequence charSequence;
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 58));
        Preconditions.checkParameterNotNull(packageInfo, StringDecoder.decode(new byte[]{}, 52));
        try {
            // Keeps the NameNotFoundException catch clause valid
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            Preconditions.checkExpressionNotNull(packageManager, StringDecoder.decode(new byte[]{}, 202));
            // loadLabel returns the declared label and falls back to the package name, so a blank
            // label is unlikely here.
            charSequence = packageInfo.applicationInfo.loadLabel(packageManager);
            Preconditions.checkExpressionNotNull(charSequence, StringDecoder.decode(new byte[]{}, 21));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            charSequence = "";
        }
        return charSequence;
    }

    public final List<String> getInstalledPackageNames(Context context) {
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 145));
        ArrayList arrayList = new ArrayList();
        // Passes mask 6 so both flags become false. The app's own package is therefore left out of
        // the names.
        Iterator<PackageInfo> it = getInstalledPackages$default(this, context, false, false, 6, null).iterator();
        while (it.hasNext()) {
            String packageName = it.next().packageName;
            Preconditions.checkExpressionNotNull(packageName, StringDecoder.decode(new byte[]{}, 157));
            arrayList.add(packageName);
        }
        return arrayList;
    }

    /**
     * Gives 0 for a package that is not installed, so callers cannot tell that case apart from a
     * real version code of 0.
     */
    public final long getVersionCodeByName(Context context, String packageName) {
        long versionCode;
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 108));
        Preconditions.checkParameterNotNull(packageName, TextDecoder.decode(new byte[]{}, 59));
        try {
            PackageManager packageManager = context.getPackageManager();
            Preconditions.checkExpressionNotNull(packageManager, TextDecoder.decode(new byte[]{}, 139));
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            Preconditions.checkExpressionNotNull(packageInfo, StringDecoder.decode(new byte[]{}, 91));
            versionCode = getVersionCode(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        }
        return versionCode;
    }

    public final long getVersionCode(Context context, PackageInfo packageInfo) {
        Preconditions.checkParameterNotNull(context, TextDecoder.decode(new byte[]{}, 9));
        Preconditions.checkParameterNotNull(packageInfo, TextDecoder.decode(new byte[]{}, 222));
        // From API 28 the long code holds versionCodeMajor in the upper 32 bits. For example,
        // major 1 and code 5 give 4294967301. Older devices only have the int versionCode, which
        // is widened to long.
        return Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
    }

    /**
     * Returns null when the package is missing. Otherwise it returns whatever getAppIcon produces
     * for the resolved PackageInfo.
     */
    public final Drawable getAppIconByName(Context context, String packageName) {
        Preconditions.checkParameterNotNull(context, TextDecoder.decode(new byte[]{}, 22));
        Preconditions.checkParameterNotNull(packageName, StringDecoder.decode(new byte[]{}, 104));
        Drawable drawable = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            Preconditions.checkExpressionNotNull(packageManager, TextDecoder.decode(new byte[]{}, 20));
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            Preconditions.checkExpressionNotNull(packageInfo, StringDecoder.decode(new byte[]{}, 214));
            drawable = getAppIcon(context, packageInfo);
            return drawable;
        } catch (PackageManager.NameNotFoundException unused) {
            return drawable;
        }
    }

    @SuppressLint("MissingPermission")
    public final int getCellId(Context context) {
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 99));
        try {
            // The service object is cast to TelephonyManager below. Any exception raised while
            // reading it, including a SecurityException for missing location permission, is caught
            // and turned into 0.
            Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, 27));
            if (systemService != null) {
                TelephonyManager telephonyManager = (TelephonyManager) systemService;
                int i = 0;
                // Phone type 2 is CDMA; anything else is read as GSM
                if (telephonyManager.getPhoneType() == 2) {
                    CellLocation cellLocation = telephonyManager.getCellLocation();
                    // A location of the wrong subtype is set to null so the cast cannot fail, and
                    // i then stays 0.
                    if (!(cellLocation instanceof CdmaCellLocation)) {
                        cellLocation = null;
                    }
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                    if (cdmaCellLocation != null) {
                        i = cdmaCellLocation.getBaseStationId();
                    }
                    return i;
                }
                // Every phone type other than 2, including a device with no radio, takes this GSM
                // path.
                CellLocation cellLocation2 = telephonyManager.getCellLocation();
                if (!(cellLocation2 instanceof GsmCellLocation)) {
                    cellLocation2 = null;
                }
                GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation2;
                if (gsmCellLocation != null) {
                    i = gsmCellLocation.getCid();
                }
                return i;
            }
            // This exception is thrown inside the try, so the catch below turns a missing service
            // into a return value of 0.
            throw new NullPointerException(TextDecoder.decode(new byte[]{}, 113));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final boolean hasSimCard(Context context) {
        Preconditions.checkParameterNotNull(context, TextDecoder.decode(new byte[]{}, 122));
        Object systemService = context.getSystemService(TextDecoder.decode(new byte[]{}, 165));
        if (systemService != null) {
            // Every state other than 0 and 1 counts as having a SIM. For example, state 5 gives
            // true, and so does a PIN-locked card.
            int simState = ((TelephonyManager) systemService).getSimState();
            // 0 is an unknown state, 1 means no SIM is present
            return (simState == 0 || simState == 1) ? false : true;
        }
        // Unlike getCellId, this method does not catch the exception, so a missing service reaches
        // the caller as a NullPointerException.
        throw new NullPointerException(TextDecoder.decode(new byte[]{}, 111));
    }

    public final boolean isQemu(Context context) {
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 21));
        // The result is true only when the second property parses to something other than -1 and
        // the first property is non-empty. For example, "3" with a non-empty first value gives
        // true, while "-1" gives false whatever the first value is.
        String property = System.getProperty(StringDecoder.decode(new byte[]{}, 111));
        String property2 = System.getProperty(TextDecoder.decode(new byte[]{}, 190));
        if (property2 == null) {
            // A missing second property is replaced by a fixed default before parsing, so
            // Integer.parseInt is never given null.
            property2 = TextDecoder.decode(new byte[]{}, 65);
        }
        return Integer.parseInt(property2) != -1 && !TextUtils.isEmpty(property);
    }

    public final String getVersionName(Context context, PackageInfo packageInfo) {
        Preconditions.checkParameterNotNull(context, TextDecoder.decode(new byte[]{}, 64));
        Preconditions.checkParameterNotNull(packageInfo, TextDecoder.decode(new byte[]{}, 175));
        // A package without a versionName makes the following check throw rather than return null.
        String versionName = packageInfo.versionName;
        Preconditions.checkExpressionNotNull(versionName, StringDecoder.decode(new byte[]{}, 55));
        return versionName;
    }

    public final CharSequence getCurrentAppName(Context context) {
        Preconditions.checkParameterNotNull(context, StringDecoder.decode(new byte[]{}, 79));
        // Delegates to getAppName, so a lookup failure for the app itself still gives an empty
        // string.
        String packageName = context.getPackageName();
        Preconditions.checkExpressionNotNull(packageName, StringDecoder.decode(new byte[]{}, 229));
        return getAppName(context, packageName);
    }

    public final String getCurrentVersionName(Context context) {
        Preconditions.checkParameterNotNull(context, TextDecoder.decode(new byte[]{}, 185));
        String packageName = context.getPackageName();
        Preconditions.checkExpressionNotNull(packageName, StringDecoder.decode(new byte[]{}, 226));
        // Goes through the name-based lookup, so a failure gives an empty string instead of
        // throwing.
        return getVersionNameByName(context, packageName);
    }

    public final long getCurrentVersionCode(Context context) {
        Preconditions.checkParameterNotNull(context, TextDecoder.decode(new byte[]{}, 6));
        String packageName = context.getPackageName();
        Preconditions.checkExpressionNotNull(packageName, StringDecoder.decode(new byte[]{}, 218));
        // Goes through getVersionCodeByName, where a lookup failure gives 0.
        return getVersionCodeByName(context, packageName);
    }

    public final String getVersionNameByName(Context context, String packageName) {
        String versionName;
        Preconditions.checkParameterNotNull(context, TextDecoder.decode(new byte[]{}, 221));
        Preconditions.checkParameterNotNull(packageName, StringDecoder.decode(new byte[]{}, 53));
        try {
            PackageManager packageManager = context.getPackageManager();
            Preconditions.checkExpressionNotNull(packageManager, TextDecoder.decode(new byte[]{}, 179));
            // A missing package is caught below and gives an empty string, while a null
            // versionName throws from getVersionName.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            Preconditions.checkExpressionNotNull(packageInfo, StringDecoder.decode(new byte[]{}, 222));
            versionName = getVersionName(context, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
            return versionName;
        }
        return versionName;
    }

    /**
     * Ends every process in the running-process list, then the current one, and then exits the VM.
     * On success, control never returns to the caller.
     */
    public final void killAllProcesses(Context context) {
        Preconditions.checkParameterNotNull(context, TextDecoder.decode(new byte[]{}, 133));
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, 119));
        if (systemService != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
            Preconditions.checkExpressionNotNull(runningAppProcesses, StringDecoder.decode(new byte[]{}, 117));
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                // The current process is skipped here so the loop can finish. Killing it in the
                // middle of the loop would stop the remaining kills.
                if (runningAppProcessInfo.pid != Process.myPid()) {
                    Process.killProcess(runningAppProcessInfo.pid);
                }
            }
            // The calling process is killed only after all the others. System.exit(0) follows as a
            // second way to end the VM.
            Process.killProcess(Process.myPid());
            System.exit(0);
        } else {
            // A missing ActivityManager service reaches the caller as a NullPointerException, and
            // no process is killed.
            throw new NullPointerException(TextDecoder.decode(new byte[]{}, 135));
        }
        // Only reached if the process survives System.exit
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 171));
    }
}
