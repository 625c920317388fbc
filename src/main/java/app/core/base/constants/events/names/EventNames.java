package app.core.base.constants.events.names;

/**
 * The hint page's tag and event names. Their text is hidden in the first commit (like every name the
 * app decodes at run time), so each is the empty text the decoder stand-in gives for hidden names.
 */
public final class EventNames {
    private static final String HIDDEN = "";

    private EventNames() {
    }

    public static String hintFragmentTag() {
        return HIDDEN;
    }

    public static String hintPageEvent() {
        return HIDDEN;
    }

    public static String popupOpenedEvent() {
        return HIDDEN;
    }

    public static String popupClosedEvent() {
        return HIDDEN;
    }

    public static String popupDismissedEvent() {
        return HIDDEN;
    }

    public static String exitClickedEvent() {
        return HIDDEN;
    }
}
