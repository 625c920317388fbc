package core.remote.sync.model;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T value);
}
