package app.weather.data.forecast.model;

/** The sun times of one day. */
public final class SunRow extends SourceRow {
}
