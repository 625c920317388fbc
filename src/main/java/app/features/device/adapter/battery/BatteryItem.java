package app.features.device.adapter.battery;

/** One label/value row of the battery and CPU lists (e.g. capacity, health, voltage). */
public final class BatteryItem {
    public final String title;
    public final String value;
    public final String note;

    /** Kotlin default-argument form: bit 2 of mask = no note given (""). */
    public BatteryItem(String title, String value, String note, int mask) {
        this.title = title;
        this.value = value;
        this.note = (mask & 4) != 0 ? "" : note;
    }
}
