package app.weather.data.forecast.model;

/** The daily precipitation probability range (high, low, average). */
public final class EventLogger extends Range<Float> {
}
