package app.feature.main.ui.config.models;

/** The summary part of the config info list's profile (ListFragment.SummaryFormatter): one value. */
public final class SummaryConfig {
    private String value;

    public String getValue() {
        return value;
    }
}
