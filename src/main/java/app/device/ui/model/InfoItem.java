package app.device.ui.model;

/** One row of the device-info grids: an icon, a label and the value read from the device. */
public final class InfoItem {
    public final int icon;
    public final String title;
    public final String value;

    public InfoItem(int icon, String title, String value) {
        this.icon = icon;
        this.title = title;
        this.value = value;
    }
}
