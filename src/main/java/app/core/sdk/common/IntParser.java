package app.core.sdk.common;

/**
 * The typed callback the content sources and their items carry (an item's callback, a source's
 * result callback); holders only store it and hand it on.
 */
public interface IntParser<T> {
}
