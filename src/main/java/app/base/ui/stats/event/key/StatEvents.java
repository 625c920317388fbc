package app.base.ui.stats.event.key;

/**
 * The analytics event name the reward dialog (popup KsSplashAgent) sends when one of its buttons is tapped. Its
 * text is a hidden string in this tree (not recovered), so it is "" here.
 */
public final class StatEvents {
    private static final String HIDDEN = "";

    private StatEvents() {
    }

    public static String getDialogClickEvent() {
        return HIDDEN;
    }
}
