package app.weather.model;

/**
 * Daily forecast response: the result holds the daily block.
 */
public final class Lazy<T> extends ListEnvelope<DailyForecast<T>> {
}
