package app.device.data.bean;

/** The system the device-info page shows: Android version, kernel version and build number. */
public final class SystemInfo {
    public final String androidVersion;
    public final String kernelVersion;
    public final String buildNumber;

    public SystemInfo(String androidVersion, String kernelVersion, String buildNumber) {
        this.androidVersion = androidVersion;
        this.kernelVersion = kernelVersion;
        this.buildNumber = buildNumber;
    }
}
