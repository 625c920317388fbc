/*
 * Holds a daily payload of caller-chosen type T under the JSON key "daily", extending ForecastBase
 * with the same type parameter.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * 每日预报
 */
public final class DailyForecast<T> extends ForecastBase<T> {

    @SerializedName("daily")
    private T daily;

    public final T getDaily() {
        return daily;
    }

    public final void setDaily(T daily) {
        this.daily = daily;
    }
}
