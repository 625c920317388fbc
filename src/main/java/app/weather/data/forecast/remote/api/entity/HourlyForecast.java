package app.weather.data.forecast.remote.api.entity;

import app.weather.data.forecast.model.HourlyWind;

import java.util.List;

/** An hourly forecast: per-hour lists, all indexed by hour, and its title. */
public final class HourlyForecast {
    private String title = "";
    private List<HourlyValue<String>> hourDates;
    private List<HourlyWind> winds;
    private List<HourlyValue<Float>> temperatures;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final List<HourlyValue<String>> getHourDates() {
        return hourDates;
    }

    public final void setHourDates(List<HourlyValue<String>> hourDates) {
        this.hourDates = hourDates;
    }

    public final List<HourlyWind> getWinds() {
        return winds;
    }

    public final void setWinds(List<HourlyWind> winds) {
        this.winds = winds;
    }

    public final List<HourlyValue<Float>> getTemperatures() {
        return temperatures;
    }

    public final void setTemperatures(List<HourlyValue<Float>> temperatures) {
        this.temperatures = temperatures;
    }
}
