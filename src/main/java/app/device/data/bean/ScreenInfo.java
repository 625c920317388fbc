package app.device.data.bean;

/** The display as the device-info page shows it: resolution, density and diagonal size. */
public final class ScreenInfo {
    public final String resolution;
    public final String density;
    public final String screenSize;

    public ScreenInfo(String resolution, String density, String screenSize) {
        this.resolution = resolution;
        this.density = density;
        this.screenSize = screenSize;
    }
}
