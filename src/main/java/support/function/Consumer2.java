package support.function;

/** A one-argument callback that takes a value and returns nothing (the event dispatcher consumes events through it). */
public interface Consumer2<T> {
    void consume(T value);
}
