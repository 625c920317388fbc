package com.device.data.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.io.File;

import app.battery.util.BatteryInfoKt;
import app.battery.util.CpuDirFilter;
import app.battery.util.FileTextUtils;
import app.features.info.bean.BatteryState;
import app.features.info.bean.CpuState;

/**
 * Reads the device details the device-info tabs show: a summary line, the CPU, the internal storage and the
 * battery (from the sticky battery broadcast). Values the device does not give stay null.
 */
public final class DeviceInfoUtil {
    private static final String CPU_DIR = "/sys/devices/system/cpu/";

    private DeviceInfoUtil() {
    }

    /** Brand and model, e.g. "google Pixel 8". */
    public static String getDeviceSummary(Context context) {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static CpuState getCpuInfo() {
        CpuState cpu = new CpuState();
        File[] cores = new File(CPU_DIR).listFiles(CpuDirFilter.instance);
        int count = cores == null || cores.length == 0 ? Runtime.getRuntime().availableProcessors() : cores.length;
        cpu.processor = Build.HARDWARE;
        cpu.hardware = Build.HARDWARE;
        cpu.detail = count + " cores";
        cpu.abi = TextUtils.join(", ", Build.SUPPORTED_ABIS);
        cpu.currentFrequency = readFrequency(CPU_DIR + "cpu0/cpufreq/scaling_cur_freq");
        cpu.frequency = readFrequency(CPU_DIR + "cpu0/cpufreq/cpuinfo_max_freq");
        return cpu;
    }

    /** A frequency file in kHz as "1.80GHz"; null when it can't be read. */
    private static String readFrequency(String path) {
        try {
            long khz = Long.parseLong(FileTextUtils.readFileText(path).trim());
            return String.format(java.util.Locale.US, "%.2fGHz", khz / 1_000_000.0);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Free and total internal storage, e.g. "12 GB / 64 GB". */
    public static String getStorageInfo(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return Formatter.formatFileSize(context, stat.getAvailableBytes()) + " / "
                + Formatter.formatFileSize(context, stat.getTotalBytes());
    }

    /** The last battery broadcast as texts; null when no broadcast was sent yet. */
    public static BatteryState getBatteryInfo(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return null;
        }
        BatteryState battery = new BatteryState();
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        battery.level = level < 0 || scale <= 0 ? null : level * 100 / scale + "%";
        battery.detail = BatteryInfoKt.getChargeStatusText(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        battery.health = BatteryInfoKt.getHealthText(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1));
        battery.powerSource = BatteryInfoKt.getPlugTypeText(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0));
        battery.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        battery.voltage = voltage < 0 ? null : voltage / 1000.0 + "V";
        battery.capacity = BatteryInfoKt.getBatteryCapacityText(context);
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        battery.current = manager == null ? null
                : String.valueOf(manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW));
        return battery;
    }
}
