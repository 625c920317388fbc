package app.sources;

import app.weather.data.forecast.model.Reading;

/** One day's air-quality entry. */
public final class SourceSetting {
    private Reading.Sample reading;

    public final Reading.Sample getReading() {
        return reading;
    }

    public final void setReading(Reading.Sample reading) {
        this.reading = reading;
    }
}
