package app.weather.data.forecast.model;

/** The daily wind range (high, low, average). */
public final class FragmentManager extends Range<WindInfo> {
}
