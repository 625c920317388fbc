package app.icons.mapping;

import app.weather.data.forecast.remote.api.entity.ResultCallback;

import java.util.List;

/** A daily forecast as parsed: per day its detail, daytime and nighttime entries, and the forecast it came from. */
public final class ForecastDays {
    private List<WeatherReport> details;
    private List<WeatherReport> daytime;
    private List<WeatherReport> nighttime;
    private ResultCallback source;

    public final List<WeatherReport> getDetails() {
        return details;
    }

    public final void setDetails(List<WeatherReport> details) {
        this.details = details;
    }

    public final List<WeatherReport> getDaytime() {
        return daytime;
    }

    public final void setDaytime(List<WeatherReport> daytime) {
        this.daytime = daytime;
    }

    public final List<WeatherReport> getNighttime() {
        return nighttime;
    }

    public final void setNighttime(List<WeatherReport> nighttime) {
        this.nighttime = nighttime;
    }

    public final ResultCallback getSource() {
        return source;
    }

    /** Keeps the forecast these days were parsed from. */
    public final void loadFrom(ResultCallback source) {
        this.source = source;
    }
}
