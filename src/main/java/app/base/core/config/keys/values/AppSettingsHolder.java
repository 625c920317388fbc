package app.base.core.config.keys.values;

/**
 * The download progress page's ad placement and event names. Their text is hidden in the first commit, so
 * each is the empty text the decoder stand-in gives for hidden names.
 */
public final class AppSettingsHolder {
    private static final String HIDDEN = "";

    private AppSettingsHolder() {
    }

    public static String adPlacementKey() {
        return HIDDEN;
    }

    public static String adLoadedEvent() {
        return HIDDEN;
    }

    public static String popupShownValue() {
        return HIDDEN;
    }

    public static String popupHiddenValue() {
        return HIDDEN;
    }

    public static String popupDismissedValue() {
        return HIDDEN;
    }

    public static String skipClickedValue() {
        return HIDDEN;
    }
}
