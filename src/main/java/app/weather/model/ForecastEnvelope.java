/*
 * Adds no members of its own; it fixes ListEnvelope's element type to ItemEnvelope of T.
 */
package app.weather.model;

public final class ForecastEnvelope<T> extends ListEnvelope<ItemEnvelope<T>> {
}
