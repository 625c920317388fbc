package app.base.core.config.settings;

/**
 * The analytics event name the tool guide dialogs (the two ListObservers, cleaner and launcher) send when their button is
 * tapped. Its text is a hidden string in this tree (not recovered), so it is "" here.
 */
public final class GuideSettings {
    public static final GuideSettings INSTANCE = new GuideSettings();
    private static final String HIDDEN = "";

    private GuideSettings() {
    }

    public final String getEventName() {
        return HIDDEN;
    }
}
