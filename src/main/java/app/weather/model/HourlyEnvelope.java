package app.weather.model;

/**
 * Hourly forecast response: the result holds the hourly block.
 */
public final class HourlyEnvelope<T> extends ListEnvelope<T> {
}
