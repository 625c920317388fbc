package app.common.base.config.constants;

/** Names the ad pages are known by. */
public final class AdConstants {
    public static final AdConstants INSTANCE = new AdConstants();

    private AdConstants() {
    }

    /** The fragment tag of the splash ad item page. */
    public String actionItemFragmentTag() {
        return "ActionItemFragment";
    }

    // The texts below are not in the tree (the first commit hides the app's strings): they stay empty, so the
    // splash ad page loads no placement and its events go out without a name.

    /** The log tag of the splash ad page provider. */
    public String intParserTag() {
        return "IntParser";
    }

    /** The splash ad page's placement id (hidden: empty). */
    public String placementId() {
        return "";
    }

    /** Event names of the splash ad page (hidden: empty). */
    public String requestEvent() {
        return "";
    }

    public String shownEvent() {
        return "";
    }

    public String failedEvent() {
        return "";
    }

    public String closedEvent() {
        return "";
    }
}
