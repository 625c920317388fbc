package app.core.data.weather.model;

import app.icons.mapping.WeatherReport;

import java.util.List;

/** The days of a forecast, today first, as the weather pages show them. */
public final class WeatherForecast {
    private final List<WeatherReport> items;

    public WeatherForecast(List<WeatherReport> items) {
        this.items = items;
    }

    public List<WeatherReport> getItems() {
        return items;
    }
}
