package app.config.settings.store.keys;

/**
 * The analytics event names the content feed's listeners send when a feed page shows and when
 * its content is clicked. Their texts are hidden strings in this tree (not recovered), so each
 * is "" here.
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    private static final String HIDDEN = "";

    private AppSettings() {
    }

    public final String getShowEvent() {
        return HIDDEN;
    }

    public final String getClickEvent() {
        return HIDDEN;
    }
}
