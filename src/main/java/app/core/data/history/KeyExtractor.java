package app.core.data.history;

/** Gives the key a value is told apart by. */
public interface KeyExtractor<K, V> {
    K extractKey(V value);
}
