package app.res.values.text.strings.generated;

/**
 * The game panel menu's key and event names. Their texts are hidden strings in this tree
 * (not recovered), so each is "" here.
 */
public final class AppSettings {
    private static final String HIDDEN = "";

    private AppSettings() {
    }

    public static String getMenuKey() {
        return HIDDEN;
    }

    public static String getOpenMessage() {
        return HIDDEN;
    }

    public static String getPrimaryMessage() {
        return HIDDEN;
    }

    public static String getSecondaryMessage() {
        return HIDDEN;
    }

    public static String getCloseMessage() {
        return HIDDEN;
    }
}
