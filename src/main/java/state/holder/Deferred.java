package state.holder;

/**
 * A value that arrives later (HttpConfig keeps the ad request registry and its observers in one).
 * Until it has arrived, {@link #peek()} gives null.
 */
public final class Deferred<T> {
    private volatile T value;

    /** The value, or null while it has not arrived. */
    public T peek() {
        return value;
    }
}
