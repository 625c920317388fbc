package app.device.data.bean;

/** One device of the device list (DeviceListState): its name, a summary whose last word the row shows, a value and a status. */
public final class DeviceEntry {
    public final String name;
    public final String summary;
    public final String value;
    public final String status;

    public DeviceEntry(String name, String summary, String value, String status) {
        this.name = name;
        this.summary = summary;
        this.value = value;
        this.status = status;
    }
}
