package app.device.data.source;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

import app.device.data.bean.HardwareInfo;
import app.device.data.bean.NetworkDetails;
import app.device.data.bean.ScreenInfo;
import app.device.data.bean.SystemInfo;

/**
 * Reads the values the device-info page lists from the system: display metrics, memory, storage, battery,
 * network addresses and build properties. A value the system doesn't give is "".
 */
public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    /** Real (full-screen) pixel size as "width x height", density in dpi and the diagonal in inches. */
    public static ScreenInfo getScreenInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        String resolution = metrics.widthPixels + "x" + metrics.heightPixels;
        String density = String.valueOf(metrics.densityDpi);
        double inches = Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
        return new ScreenInfo(resolution, density, String.format(Locale.US, "%.1f", inches));
    }

    /** CPU (the board's hardware name), total memory, total internal storage and the battery level in percent. */
    public static HardwareInfo getHardwareInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        String memory = Formatter.formatFileSize(context, memoryInfo.totalMem);
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        String storage = Formatter.formatFileSize(context, statFs.getTotalBytes());
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        String batteryLevel = level < 0 || scale <= 0 ? "" : level * 100 / scale + "%";
        return new HardwareInfo(Build.HARDWARE, memory, storage, batteryLevel);
    }

    /** The first IPv4 address of an active non-loopback interface, and the MAC address of that interface. */
    public static NetworkDetails getNetworkDetails(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return new NetworkDetails(address.getHostAddress(), macOf(networkInterface.getHardwareAddress()));
                    }
                }
            }
        } catch (Exception ignored) {
            // no readable interface: both values stay empty
        }
        return new NetworkDetails("", "");
    }

    /** Android release, kernel version and the build's display id. */
    public static SystemInfo getSystemInfo() {
        String kernel = System.getProperty("os.version");
        return new SystemInfo(Build.VERSION.RELEASE, kernel == null ? "" : kernel, Build.DISPLAY);
    }

    private static String macOf(byte[] hardwareAddress) {
        if (hardwareAddress == null) {
            return "";
        }
        StringBuilder mac = new StringBuilder();
        for (byte b : hardwareAddress) {
            if (mac.length() > 0) {
                mac.append(':');
            }
            mac.append(String.format(Locale.US, "%02X", b));
        }
        return mac.toString();
    }
}
