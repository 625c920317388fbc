package core.remote.sync.model;

/** Takes three values: a tool's result page and its two flags (as {@link PairConsumer} takes two). */
@FunctionalInterface
public interface TriConsumer<T, O, P> {
    void accept(T item1, O item2, P item3);
}
