package app.feature.main.ui.config.models;

import java.util.List;

/** The list part of the config info list's profile (ListFragment.ListSizeFormatter shows its size). */
public final class ListConfig {
    private List<ListEntry> entries;

    public List<ListEntry> getEntries() {
        return entries;
    }
}
