package app.security.policy.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import app.common.strings.codec.TextDecoder;
import com.shield.text.StringDecoder;

import iLlL11iLIiLL.iL1IlIlIL1l1.ilIL1lIl1I1;
import iLlL11iLIiLL.iLlL11iLIiLL.Ili1L11LI_2;
import iLlL11iLIiLL.iiLiliLlI_2;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RootDetector {
    public static final RootDetector INSTANCE = new RootDetector();
    private static final List<String> rootPackages;
    // Brand fragments mapped to model fragments.
    private static final Map<String, String> knownRootIndicators = Ili1L11LI_2.IIliIiL(new iiLiliLlI_2[]{new iiLiliLlI_2(TextDecoder.decode(new byte[]{}, 27), TextDecoder.decode(new byte[]{}, 35)), new iiLiliLlI_2(TextDecoder.decode(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 34)), new iiLiliLlI_2(StringDecoder.decode(new byte[]{}, 126), StringDecoder.decode(new byte[]{}, 90)), new iiLiliLlI_2(StringDecoder.decode(new byte[]{}, 144), StringDecoder.decode(new byte[]{}, 128))});

    static {
        rootPackages = Ili1L11LI_2.iLlII1Li1lIi1(new String[]{});
    }

    private RootDetector() {
    }

    // Looks up the installer package of this app reflectively; empty when unknown or on failure.
    private final String getInstallerPackageName(Context context) {
        try {
            String decode = TextDecoder.decode(new byte[]{}, 54);
            Object result = ListObserver.ExpiryRow.forPackageManager(context.getPackageManager()).call(decode, new Object[]{context.getPackageName()}).getResult();
            String str = result instanceof String ? (String) result : null;
            return str == null ? "" : str;
        } catch (Exception unused) {
            return "";
        }
    }

    public final boolean hasSuspiciousInstaller(Context context) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(context, TextDecoder.decode(new byte[]{}, 66));
        String installerPackageName = getInstallerPackageName(context);
        if (installerPackageName.length() == 0) {
            return false;
        }
        List<String> list = rootPackages;
        for (String str : list) {
            if (iLlII1Li1lIi1_2.iiliLlL11LI(str, installerPackageName)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isInstalledFromPlayStore(Context context) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(context, StringDecoder.decode(new byte[]{}, 43));
        return iLlII1Li1lIi1_2.iiliLlL11LI(getInstallerPackageName(context), TextDecoder.decode(new byte[]{}, 205));
    }

    public final boolean isInstalledFromAltStore(Context context) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(context, StringDecoder.decode(new byte[]{}, 65));
        return iLlII1Li1lIi1_2.iiliLlL11LI(getInstallerPackageName(context), StringDecoder.decode(new byte[]{}, 242));
    }

    // True only when none of the build checks reports a finding.
    public final boolean hasSuspiciousBuild() {
        return (KsSplashAgent.hasSuBinary() || KsSplashAgent.hasMagisk() || KsSplashAgent.hasTestKeys() || KsSplashAgent.hasRwPaths()) ? false : true;
    }

    public final boolean hasVpnNetwork(Context context) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(context, TextDecoder.decode(new byte[]{}, 97));
        try {
            Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, 5));
            if (systemService != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                Network activeNetwork = Build.VERSION.SDK_INT >= 23 ? connectivityManager.getActiveNetwork() : null;
                if (activeNetwork == null) {
                    return false;
                }
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // Matches against the first part of the capabilities description.
                List<String> parts = ilIL1lIl1I1.IIl1Iiiil1i(String.valueOf(networkCapabilities), new String[]{}, false, 0, 6);
                if (parts.size() > 1) {
                    String lowerCase = parts.get(0).toLowerCase(Locale.ROOT);
                    iLlII1Li1lIi1_2.I1LIliLliLIl(lowerCase, TextDecoder.decode(new byte[]{}, 23));
                    if (ilIL1lIl1I1.ILlI1I1Ill1IL(lowerCase, TextDecoder.decode(new byte[]{}, 56), false, 2)) {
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
            iLlII1Li1lIi1_2.I1LIliLliLIl(str, StringDecoder.decode(new byte[]{}, 101));
            Locale locale = Locale.ROOT;
            String lowerCase = str.toLowerCase(locale);
            iLlII1Li1lIi1_2.I1LIliLliLIl(lowerCase, StringDecoder.decode(new byte[]{}, 128));
            String lowerCase2 = next.toLowerCase(locale);
            iLlII1Li1lIi1_2.I1LIliLliLIl(lowerCase2, TextDecoder.decode(new byte[]{}, 201));
            if (ilIL1lIl1I1.ILlI1I1Ill1IL(lowerCase, lowerCase2, false, 2)) {
                z = true;
                break;
            }
        }
        if (!z) {
            Iterator<String> it2 = map.values().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    z2 = false;
                    break;
                }
                String next2 = it2.next();
                String str2 = Build.MODEL;
                iLlII1Li1lIi1_2.I1LIliLliLIl(str2, StringDecoder.decode(new byte[]{}, 225));
                Locale locale2 = Locale.ROOT;
                String lowerCase3 = str2.toLowerCase(locale2);
                iLlII1Li1lIi1_2.I1LIliLliLIl(lowerCase3, TextDecoder.decode(new byte[]{}, 83));
                String lowerCase4 = next2.toLowerCase(locale2);
                iLlII1Li1lIi1_2.I1LIliLliLIl(lowerCase4, TextDecoder.decode(new byte[]{}, 230));
                if (ilIL1lIl1I1.ILlI1I1Ill1IL(lowerCase3, lowerCase4, false, 2)) {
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
        iLlII1Li1lIi1_2.ilIL1lIl1I1(context, TextDecoder.decode(new byte[]{}, 212));
        return iLlII1Li1lIi1_2.iiliLlL11LI(getInstallerPackageName(context), StringDecoder.decode(new byte[]{}, 109));
    }
}
