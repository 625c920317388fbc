package app.device.info;

import app.assets.crypto.AppUtils;
import app.assets.crypto.ScreenSize;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import android.content.Context;
import android.os.Build;

/** The report SDK's snapshot of the device (model, system, screen, network), read again on {@link #refresh()}. */
public final class DeviceInfo {
    private static DeviceInfo instance;
    private String model = "";
    private String brand = "";
    private String osVersion = "";
    private int screenWidth;
    private int screenHeight;
    private String networkType = "";

    private DeviceInfo() {
    }

    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public synchronized void refresh() {
        model = Build.MODEL;
        brand = Build.BRAND;
        osVersion = Build.VERSION.RELEASE;
        Context context = AppHolder.INSTANCE.getContext();
        if (context != null) {
            ScreenSize size = app.assets.crypto.DeviceInfo.getScreenSize(context);
            screenWidth = size.getWidth();
            screenHeight = size.getHeight();
            try {
                networkType = AppUtils.getNetworkType(context);
            } catch (Exception e) {
                networkType = "";
            }
        }
    }
}
