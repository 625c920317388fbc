package app.feature.info.bean;

/** The usage row of the device dashboard: a title and its value. */
public final class UsageInfo {
    public String title;
    public String value;
}
