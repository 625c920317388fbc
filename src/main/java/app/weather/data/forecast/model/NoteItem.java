package app.weather.data.forecast.model;

/** One day's life-index entry. */
public final class NoteItem extends Logger.Note {
}
