/*
 * Gson model for a forecast reply: a "minutely" payload of caller-chosen type T, the
 * "forecast_keypoint" text and the inherited "primary" string.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * 数据信封.
 */
public final class ItemEnvelope<T> extends ForecastBase<T> {
    @SerializedName("forecast_keypoint")
    private String keypoint = "";
    /**
     * Stays null when the JSON has no "minutely" key; the setter also stores null as given.
     */
    @SerializedName("minutely")
    private T minutely;

    public final void setKeypoint(String value) {
        this.keypoint = value;
    }

    public final String getKeypoint() {
        return this.keypoint;
    }

    public final T getMinutely() {
        return this.minutely;
    }

    public final void setMinutely(T t) {
        this.minutely = t;
    }
}
