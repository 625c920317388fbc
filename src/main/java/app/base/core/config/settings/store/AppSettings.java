package app.base.core.config.settings.store;

/**
 * The consent prompt's fragment tag and the event it sends when the user confirms. Their texts
 * are hidden strings in this tree (not recovered), so each is "" here.
 */
public final class AppSettings {
    private static final String HIDDEN = "";

    private AppSettings() {
    }

    public static String getName() {
        return HIDDEN;
    }

    public static String getSetting() {
        return HIDDEN;
    }
}
