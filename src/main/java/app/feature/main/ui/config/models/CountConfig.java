package app.feature.main.ui.config.models;

/** The count part of the config info list's profile (ListFragment.CountFormatter shows it as a whole). */
public final class CountConfig {
    private int count;

    @Override
    public String toString() {
        return String.valueOf(count);
    }
}
