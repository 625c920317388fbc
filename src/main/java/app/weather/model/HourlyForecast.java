/*
 * Gson model for a forecast reply: an "hourly" payload of caller-chosen type T, the
 * "forecast_keypoint" text and the inherited "primary" string.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public final class HourlyForecast<T> extends ForecastBase<T> {
    @SerializedName("forecast_keypoint")
    private String keypoint = "";
    /**
     * Stays null when the JSON has no "hourly" key; Gson fills it as T only when given the full
     * parameterized type.
     */
    @SerializedName("hourly")
    private T hourly;

    public final void setKeypoint(String value) {
        this.keypoint = value;
    }

    public final String getKeypoint() {
        return this.keypoint;
    }

    public final T getHourly() {
        return this.hourly;
    }

    public final void setHourly(T t) {
        this.hourly = t;
    }
}
