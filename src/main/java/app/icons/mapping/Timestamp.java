package app.icons.mapping;

import app.weather.data.forecast.remote.api.entity.HourlyForecast;

import java.util.List;

/** An hourly forecast as parsed: its title, its hours, and the forecast it was parsed from. */
public final class Timestamp {
    private String title = "";
    private List<WeatherReport> hours;
    private HourlyForecast source;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final List<WeatherReport> getHours() {
        return hours;
    }

    public final void setHours(List<WeatherReport> hours) {
        this.hours = hours;
    }

    public final HourlyForecast getSource() {
        return source;
    }

    /** Keeps the forecast these hours were parsed from. */
    public final void fillFrom(HourlyForecast source) {
        this.source = source;
    }
}
