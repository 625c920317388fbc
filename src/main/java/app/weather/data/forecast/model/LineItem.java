package app.weather.data.forecast.model;

/** One day's life-index entry. */
public final class LineItem extends Logger.Line {
}
