package app.feature.main.ui.config.models;

/** One entry of the profile's list part; ListFragment.ListSizeFormatter only counts them. */
public final class ListEntry {
}
