package app.feature.device.item.primary;

/** The first summary row of the device dashboard: a title and its value, plus an optional note. */
public final class PrimaryItem {
    public final String title;
    public final String value;
    public final String note;

    /** Kotlin default-argument form: bit 2 of mask set means note is left out and becomes "". */
    public PrimaryItem(String title, String value, String note, int mask) {
        this.title = title;
        this.value = value;
        this.note = (mask & 4) != 0 ? "" : note;
    }
}
