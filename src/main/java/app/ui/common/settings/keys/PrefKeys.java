package app.ui.common.settings.keys;

/**
 * Preference keys of the weather pages. The key text is hidden in the first commit, so it is the empty
 * text the decoder stand-in gives for hidden names.
 */
public final class PrefKeys {
    private PrefKeys() {
    }

    /** Where the hint page notes that the user left the trial. */
    public static String exitStateKey() {
        return "";
    }
}
