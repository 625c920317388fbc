package app.weather.data.forecast.model;

/** One day's life-index entry. */
public final class SummaryItem extends Logger.Summary {
}
