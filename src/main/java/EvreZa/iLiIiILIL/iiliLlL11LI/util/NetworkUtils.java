/*
 * Answers connectivity questions for the application held by AppHolder. It fetches
 * ConnectivityManager, WifiManager and TelephonyManager as system services and reads the active
 * network or Wi-Fi connection. It reduces the result to booleans, a Wi-Fi SSID without quotes, or
 * an integer code from 1 to 7 matching the NETWORK_ constants. getNetworkType2 chains
 * isNetworkConnected and isWifiConnected before it reads the telephony type. Called directly, the
 * manager getters throw NullPointerException when a service is missing, while the boolean checks
 * and getWifiInfo catch failures and return false or null.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.strings.codec.StringDecoder;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class NetworkUtils {

    public static final NetworkUtils INSTANCE = new NetworkUtils();

    /**
     * getNetworkType2 returns these codes as literal values rather than through these names;
     * NETWORK_NONE means there is no connection at all.
     */
    public static final int NETWORK_NONE = 1;

    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    /**
     * NETWORK_OTHER is the code given to NR (5G) radio types, not a general fallback; unrecognized
     * types get NETWORK_UNKNOWN.
     */
    public static final int NETWORK_OTHER = 5;

    public static final int NETWORK_WIFI = 6;
    public static final int NETWORK_UNKNOWN = 7;

    private NetworkUtils() {}

    /**
     * May return null when there is no active network, and throws if the ConnectivityManager
     * lookup fails.
     */
    public final NetworkInfo getActiveNetworkInfo2() {
        NetworkInfo networkInfo = getConnectivityManager().getActiveNetworkInfo();
        return networkInfo;
    }

    public final ConnectivityManager getConnectivityManager() {
        Object sysSrvRes = AppHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 4));
        // A null service throws NullPointerException here, and a service of another type would
        // throw ClassCastException at the cast.
        if (sysSrvRes == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 47));
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) sysSrvRes;
        return connectivityManager;
    }

    /**
     * 獲取 WifiManager 實例。
     *
     * @return WifiManager
     */
    public final WifiManager getWifiManager() {
        // Looks the service up on the application context, unlike getConnectivityManager, which
        // asks the application object directly.
        Object sysSrvRes = AppHolder.INSTANCE.getApplication().getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, 60));
        if (sysSrvRes == null) {
            throw new NullPointerException(com.strings.codec.StringDecoder.decode(new byte[]{}, 152));
        }
        return (WifiManager) sysSrvRes;
    }

    public final String intToIp(int address) {
        // The low byte becomes the first octet: 0x0100A8C0 gives 192.168.0.1. Masking with 255
        // after each signed shift keeps every octet in 0–255, even for negative addresses.
        return (address & 255) + "." + ((address >> 8) & 255) + "." + ((address >> 16) & 255) + "." + ((address >> 24) & 255);
    }

    public final WifiInfo getWifiInfo() {
        WifiInfo wifiInfo = null;
        try {
            // Any exception from the lookup or from getConnectionInfo is printed, and null is
            // returned, so callers must handle null.
            wifiInfo = getWifiManager().getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wifiInfo;
    }

    public final String getWifiSsid() {
        WifiInfo wifiInfo = getWifiInfo();
        String sSid = "";
        // Returns an empty string when there is no WifiInfo; a null SSID is also turned into an
        // empty string before unquoting.
        if (wifiInfo == null) {
            return sSid;
        }
        String ssid = wifiInfo.getSSID();
        String unquote = unquote(ssid != null ? ssid : sSid);
        return unquote;
    }

    /**
     * 去除字串首尾的英文雙引號。
     *
     * @param str 需要处理的字符串。
     * @return 首尾皆為英文雙引號時返回去除後的字串，否則返回原字串。
     */
    public final String unquote(String str) {
        Intrinsics.checkNotNullParameter(str, com.strings.codec.StringDecoder.decode(new byte[]{}, 195));
        // Both ends must be quotes: Home wrapped in quotes becomes Home, while a value with only a
        // leading quote comes back unchanged.
        if (StringsKt.startsWith(str, '\"', false)) {
            if (StringsKt.endsWith(str, '\"', false)) {
                str = str.substring(1, str.length() - 1);
                Intrinsics.checkNotNullExpressionValue(str, com.strings.codec.StringDecoder.decode(new byte[]{}, 113));
            }
        }
        return str;
    }

    /**
     * 檢查是否有處於 UP 狀態、具有位址且名稱符合指定名稱的網絡接口。
     *
     * @return 如果存在這樣的網絡接口，則返回 true，否則返回 false。
     */
    public boolean isNetworkInterfaceUp() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces != null) {
                // Copies the enumeration into a list to iterate it; the first matching interface
                // ends the search.
                Iterator<NetworkInterface> iterator = Collections.list(interfaces).iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, com.strings.codec.StringDecoder.decode(new byte[]{}, 101));
                while (iterator.hasNext()) {
                    NetworkInterface next = iterator.next();
                    // Interfaces that are down or have no addresses are skipped before the name
                    // comparison.
                    if (next.isUp() && next.getInterfaceAddresses().size() != 0) {
                        /**
                         * 僅在接口名稱符合其中一個指定名稱時返回 true。
                         */
                        if (Intrinsics.areEqual(com.strings.codec.StringDecoder.decode(new byte[]{}, 61), next.getName()) || Intrinsics.areEqual(StringDecoder.decode(new byte[]{}, 207), next.getName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure, including a SocketException from the enumeration, is printed, and the
            // method falls through to false.
            th.printStackTrace();
        }
        return false;
    }

    /**
     * 取得目前網路連線類型。
     *
     * @return 網路類型代碼，對應如下：
     * 1 - 無網路
     * 2 - 2G
     * 3 - 3G
     * 4 - 4G
     * 5 - 其他（NR）
     * 6 - Wi-Fi
     * 7 - 未知
     */
    public int getNetworkType2() {
        // Order matters: the no-connection check runs first and Wi-Fi wins over cellular, so an
        // active Wi-Fi network reports 6 whatever the telephony type is.
        if (!isNetworkConnected()) {
            return 1;
        }

        if (isWifiConnected()) {
            return 6;
        }

        // Unlike in the boolean checks, a missing TelephonyManager here is not caught, and the
        // NullPointerException reaches the caller.
        Object sysSrvRes = AppHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 52));
        if (sysSrvRes == null) {
            throw new NullPointerException(com.strings.codec.StringDecoder.decode(new byte[]{}, 217));
        }
        TelephonyManager telManager = (TelephonyManager) sysSrvRes;

        // Maps the radio type to a generation code: NETWORK_TYPE_HSPAP gives 3 and
        // NETWORK_TYPE_LTE gives 4. Any type not listed, including an unknown type, gives 7.
        return switch (telManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS -> 2;
            case TelephonyManager.NETWORK_TYPE_EDGE -> 2;
            case TelephonyManager.NETWORK_TYPE_CDMA -> 2;
            case TelephonyManager.NETWORK_TYPE_1xRTT -> 2;
            case TelephonyManager.NETWORK_TYPE_IDEN -> 2;
            case TelephonyManager.NETWORK_TYPE_UMTS -> 3;
            case TelephonyManager.NETWORK_TYPE_EVDO_0 -> 3;
            case TelephonyManager.NETWORK_TYPE_EVDO_A -> 3;
            case TelephonyManager.NETWORK_TYPE_HSDPA -> 3;
            case TelephonyManager.NETWORK_TYPE_HSUPA -> 3;
            case TelephonyManager.NETWORK_TYPE_HSPA -> 3;
            case TelephonyManager.NETWORK_TYPE_EVDO_B -> 3;
            case TelephonyManager.NETWORK_TYPE_EHRPD -> 3;
            case TelephonyManager.NETWORK_TYPE_HSPAP -> 3;
            case TelephonyManager.NETWORK_TYPE_LTE -> 4;
            case TelephonyManager.NETWORK_TYPE_NR -> 5;
            default -> 7;
        };
    }

    /**
     * 判斷目前是否有網路連線。
     *
     * @return 如果有網路連線，則返回 true，否則返回 false。
     */
    public boolean isNetworkConnected() {
        try {
            ConnectivityManager connectivityManager = getConnectivityManager();
            /**
             * API 版本 <= 28/Android 9.0 (P) 時使用 getActiveNetworkInfo。
             * API 版本 > 28/Android 10.0 (Q) 時使用 getNetworkCapabilities。
             */
            if (Build.VERSION.SDK_INT >= 29) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // && binds tighter than ||, so each clause checks for null on its own. Transports
                // 0, 1 and 3 are cellular, Wi-Fi and Ethernet. Only the transport is checked, not
                // whether the network is validated.
                if (networkCapabilities != null && networkCapabilities.hasTransport(0) || networkCapabilities != null && networkCapabilities.hasTransport(1) || networkCapabilities != null && networkCapabilities.hasTransport(3)) {
                    return true;
                }
            } else {
                // On older releases a null active NetworkInfo means there is no network; otherwise
                // isConnected decides.
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    return false;
                }
                if (activeNetworkInfo.isConnected()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no branch returned true, including after a caught exception.
        return false;
    }

    /**
     * 檢查設備是否連接到 Wi-Fi 網絡。
     *
     * @return 如果連接到 Wi-Fi 網絡，則返回 true，否則返回 false。
     */
    public boolean isWifiConnected() {
        try {
            ConnectivityManager connectivityManager = getConnectivityManager();
            /**
             * API 版本 <= 28/Android 9.0 (P) 時使用 getActiveNetworkInfo。
             * API 版本 > 28/Android 10.0 (Q) 時使用 getNetworkCapabilities。
             */
            if (Build.VERSION.SDK_INT >= 29) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Only the Wi-Fi transport (1) is tested; a network that also carries another
                // transport still counts as Wi-Fi.
                if (networkCapabilities != null && networkCapabilities.hasTransport(1)) {
                    return true;
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Type 1 is ConnectivityManager.TYPE_WIFI, and the connection must be established,
                // not just in progress.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 檢查設備是否連接到行動網絡。
     *
     * @return 如果連接到行動網絡，則返回 true，否則返回 false。
     */
    public boolean isMobileConnected() {
        try {
            ConnectivityManager connectivityManager = getConnectivityManager();
            /**
             * API 版本 <= 28/Android 9.0 (P) 時使用 getActiveNetworkInfo。
             * API 版本 > 28/Android 10.0 (Q) 時使用 getNetworkCapabilities。
             */
            if (Build.VERSION.SDK_INT >= 29) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Transport 0 is cellular. This test is separate from isWifiConnected, so both can
                // be true for one network that reports both transports.
                if (networkCapabilities != null && networkCapabilities.hasTransport(0)) {
                    return true;
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Type 0 is ConnectivityManager.TYPE_MOBILE. As in isWifiConnected, missing info
                // or an exception gives false.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
