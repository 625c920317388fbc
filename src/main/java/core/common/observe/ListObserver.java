package core.common.observe;

/** Last value seen by the observer, reported with the device settings. */
public final class ListObserver {
    private static volatile boolean value;

    private ListObserver() {
    }

    public static boolean getValue() {
        return value;
    }
}
