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
}
