/*
 * Each static method reads one device fact from the platform on every call, with nothing cached or
 * shared; most catch any exception and return an empty string or list, so a missing permission or
 * an absent service looks like no value.
 */
package app.assets.crypto;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

/** Device facts read from the system services: phone ids, accounts, screen size, MAC. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A device without a telephony service gives an empty id rather than failing.
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** All phone slot ids, comma-joined. */
    @SuppressWarnings("MissingPermission")
    public static String getDeviceIds(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            StringBuilder ids = new StringBuilder();
            // Ids are collected per phone slot; empty slots are skipped and commas go only between
            // found ids, so two slots with one id give that id alone.
            for (int slot = 0; slot < tm.getPhoneCount(); slot++) {
                String id = tm.getImei(slot);
                if (id != null && id.length() > 0) {
                    if (ids.length() > 0) {
                        ids.append(',');
                    }
                    ids.append(id);
                }
            }
            return ids.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static ArrayList<String> getAccounts(Context context) {
        ArrayList<String> names = new ArrayList<>();
        // A failure part-way returns the names collected so far.
        try {
            for (Account account : AccountManager.get(context).getAccounts()) {
                names.add(account.name);
            }
        } catch (Exception ignored) {
        }
        return names;
    }

    public static String getStableId(Context context) {
        // Gives the Android id, or empty when it can't be read.
        return DeviceIdResolver.resolveId(context);
    }

    public static String getDescriptor(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }

    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is looked at, compared without regard to case.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                // A wlan0 with no hardware address ends the search with an empty string; other
                // interfaces aren't tried.
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Each byte becomes two uppercase hex digits joined by colons, so six bytes
                    // give a 17-character address.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // Reached when there is no wlan0 or reading the interfaces failed.
        return "";
    }

    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width and height are in pixels, from the metrics of the given context's resources.
        return new ScreenSize(dm.widthPixels, dm.heightPixels);
    }
}
