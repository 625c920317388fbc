package app.weather.data.forecast.model;

/** The wind of one forecast hour. */
public final class HourlyWind extends WindInfo {
    private String date = "";

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
    }
}
