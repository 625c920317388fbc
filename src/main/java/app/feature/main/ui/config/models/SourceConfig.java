package app.feature.main.ui.config.models;

import java.util.List;

/** The source part of the config info list's profile: a name and its sources (ListFragment.SourceFormatter). */
public final class SourceConfig {
    private String name;
    private List<String> sources;

    public String getName() {
        return name;
    }

    public List<String> getSources() {
        return sources;
    }
}
