package app.weather.model;

/**
 * Realtime forecast response: the result holds the realtime block.
 */
public final class ActionResult<T> extends ListEnvelope<RealtimeForecast<T>> {
}
