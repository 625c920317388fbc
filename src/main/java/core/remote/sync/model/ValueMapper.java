package core.remote.sync.model;

@FunctionalInterface
public interface ValueMapper<T, R> {
    R apply(T t);
}
