/*
 * Answers device-integrity questions for the app as independent boolean checks on one stateless
 * INSTANCE. The installer checks share getInstallerPackageName, which asks the package manager for
 * this app's installer and turns any failure into an empty string. Each installer check then
 * compares that name with rootPackages or with one fixed name. The device checks compare
 * Build.BRAND and Build.MODEL with knownRootIndicators, read the active network's capabilities, or
 * defer to KsSplashAgent. No call order is needed, and every result is recomputed on each call.
 */
package app.security.policy.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import kotlin.text.StringsKt;
import kotlin.collections.MapsKt; import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RootDetector {
    public static final RootDetector INSTANCE = new RootDetector();
    private static final List<String> rootPackages;
    // Brand fragments mapped to model fragments.
    private static final Map<String, String> knownRootIndicators = MapsKt.mapOf(new Pair[]{new Pair(TextDecoder.decode(new byte[]{}, 27), TextDecoder.decode(new byte[]{}, 35)), new Pair(TextDecoder.decode(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 34)), new Pair(StringDecoder.decode(new byte[]{}, 126), StringDecoder.decode(new byte[]{}, 90)), new Pair(StringDecoder.decode(new byte[]{}, 144), StringDecoder.decode(new byte[]{}, 128))});

    static {
        // Built once at class load and never changed afterwards; hasSuspiciousInstaller treats
        // these names as installers that are not suspicious.
        rootPackages = CollectionsKt.listOf(new String[]{});
    }

    private RootDetector() {
    }

    // Looks up the installer package of this app reflectively; empty when unknown or on failure.
    private final String getInstallerPackageName(Context context) {
        try {
            String decode = TextDecoder.decode(new byte[]{}, 54);
            // The package-manager method is invoked by a decoded name, with this app's package
            // name as its only argument. Any exception from the lookup or the call falls to the
            // catch and yields "".
            Object result = ListObserver.ExpiryRow.forPackageManager(context.getPackageManager()).call(decode, new Object[]{context.getPackageName()}).getResult();
            // A null or non-String result also becomes "", so callers never receive null.
            String str = result instanceof String ? (String) result : null;
            return str == null ? "" : str;
        } catch (Exception unused) {
            return "";
        }
    }

    public final boolean hasSuspiciousInstaller(Context context) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 66));
        String installerPackageName = getInstallerPackageName(context);
        // An unknown installer, including one from a failed lookup, is not treated as suspicious.
        if (installerPackageName.length() == 0) {
            return false;
        }
        List<String> list = rootPackages;
        // A match with any listed name clears the app, so only a non-empty name missing from
        // rootPackages returns true.
        for (String str : list) {
            if (Intrinsics.areEqual(str, installerPackageName)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isInstalledFromPlayStore(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 43));
        // True only when the looked-up installer equals one fixed name; a failed lookup is
        // compared as "".
        return Intrinsics.areEqual(getInstallerPackageName(context), TextDecoder.decode(new byte[]{}, 205));
    }

    public final boolean isInstalledFromAltStore(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 65));
        return Intrinsics.areEqual(getInstallerPackageName(context), StringDecoder.decode(new byte[]{}, 242));
    }

    // True when any of the build checks reports a finding.
    public final boolean hasSuspiciousBuild() {
        // The checks run left to right with short-circuiting, so later checks are skipped once one
        // reports a finding.
        return KsSplashAgent.hasSuBinary() || KsSplashAgent.hasMagisk() || KsSplashAgent.hasTestKeys() || KsSplashAgent.hasRwPaths();
    }

    public final boolean hasVpnNetwork(Context context) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 97));
        try {
            Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, 5));
            if (systemService != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                // getActiveNetwork exists only from API 23, so older devices get null here and
                // report no VPN.
                Network activeNetwork = Build.VERSION.SDK_INT >= 23 ? connectivityManager.getActiveNetwork() : null;
                if (activeNetwork == null) {
                    return false;
                }
                // If the capabilities are null, String.valueOf turns them into the text "null"
                // instead of throwing.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // Matches against the first part of the capabilities description.
                List<String> parts = StringsKt.split(String.valueOf(networkCapabilities), new String[]{}, false, 0);
                // A description that splits into fewer than two parts is not examined, and the
                // method falls through to false.
                if (parts.size() > 1) {
                    String lowerCase = parts.get(0).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, TextDecoder.decode(new byte[]{}, 23));
                    if (StringsKt.contains(lowerCase, TextDecoder.decode(new byte[]{}, 56), false)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Brand and model are matched independently, each as a case-insensitive substring. A match of
     * Build.BRAND with any key, or of Build.MODEL with any value, is enough, so a model match
     * counts even when its paired brand differs. For example, a brand "ExampleOne" lowercases to
     * "exampleone" and matches a key "Example", which lowercases to "example".
     */
    public final boolean isKnownRootDevice() {
        boolean z;
        boolean z2;
        Map<String, String> map = knownRootIndicators;
        Iterator<String> it = map.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                z = false;
                break;
            }
            String next = it.next();
            String str = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 101));
            // Locale.ROOT keeps lowercasing independent of the device language, so locale-specific
            // case rules cannot change a match.
            Locale locale = Locale.ROOT;
            String lowerCase = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(new byte[]{}, 128));
            String lowerCase2 = next.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, TextDecoder.decode(new byte[]{}, 201));
            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                z = true;
                break;
            }
        }
        // The model scan runs only when no brand fragment matched.
        if (!z) {
            Iterator<String> it2 = map.values().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    z2 = false;
                    break;
                }
                String next2 = it2.next();
                String str2 = Build.MODEL;
                Intrinsics.checkNotNullExpressionValue(str2, StringDecoder.decode(new byte[]{}, 225));
                Locale locale2 = Locale.ROOT;
                String lowerCase3 = str2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, TextDecoder.decode(new byte[]{}, 83));
                String lowerCase4 = next2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase4, TextDecoder.decode(new byte[]{}, 230));
                if (StringsKt.contains(lowerCase3, lowerCase4, false)) {
                    z2 = true;
                    break;
                }
            }
            if (!z2) {
                return false;
            }
        }
        return true;
    }

    public final boolean isInstalledFromSideload(Context context) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 212));
        // Like the two store checks, this compares the looked-up installer with one fixed name.
        return Intrinsics.areEqual(getInstallerPackageName(context), StringDecoder.decode(new byte[]{}, 109));
    }
}
