package app.weather.data.forecast.model;

/** The daily temperature range (high, low, average). */
public final class FileLogger extends Range<Float> {
}
