package app.feature.main.ui.config.models;

/** One group entry of the config info list's profile; ListFragment.MapFormatter counts them by name. */
public final class GroupEntry {
    private String name;

    public String getName() {
        return name;
    }
}
