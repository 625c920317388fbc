package app.util.value.parse;

/** Receives the result a popup page reports (the tag popup's result code). */
public interface IntParser<T> {
    void accept(T value);
}
