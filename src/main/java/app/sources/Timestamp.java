package app.sources;

/**
 * Holder of {@link Result}, the value type that {@link ListObserver} entries carry. No caller reads a member
 * of it, so it declares none.
 */
public final class Timestamp {
    private Timestamp() {
    }

    public static final class Result {
    }
}
