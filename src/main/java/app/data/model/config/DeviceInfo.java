package app.data.model.config;

import app.util.logging.RomDetector;

/** The device's ROM name as RomDetector finds it (from Build.BRAND and Build.MANUFACTURER), for BrandChecker. */
public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public final String getDeviceId() {
        return RomDetector.getRomInfo().romName;
    }
}
