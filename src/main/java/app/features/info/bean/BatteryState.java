package app.features.info.bean;

/** Battery readings of the device-info battery page; each value is already formatted text, null when unknown. */
public final class BatteryState {
    public String level;
    public String current;
    public String detail;
    public String capacity;
    public String health;
    public String powerSource;
    public String technology;
    public String voltage;
}
