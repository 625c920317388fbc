/*
 * Holds a realtime payload of caller-chosen type T under the JSON key "realtime", extending
 * ForecastBase with the same type parameter.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * 实时
 */
public final class RealtimeForecast<T> extends ForecastBase<T> {

    @SerializedName("realtime")
    private T realtime;

    public final T getRealtime() {
        return realtime;
    }

    public final void setRealtime(T realtime) {
        this.realtime = realtime;
    }
}
