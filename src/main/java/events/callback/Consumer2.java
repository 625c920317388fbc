package events.callback;

/**
 * A one-argument callback (accept a value, return nothing): java.util.function.Consumer under the
 * name the callers use.
 */
public interface Consumer2<T> extends java.util.function.Consumer<T> {
}
