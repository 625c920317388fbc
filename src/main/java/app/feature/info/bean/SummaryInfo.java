package app.feature.info.bean;

/** The two summary values at the top of the device dashboard, each a title and a value. */
public final class SummaryInfo {
    public String primaryTitle;
    public String primaryValue;
    public String secondaryTitle;
    public String secondaryValue;
}
