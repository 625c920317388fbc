package app.feature.info.bean;

/** The status row of the device dashboard: a title and its value. */
public final class StatusInfo {
    public String title;
    public String value;
}
