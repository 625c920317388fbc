package app.weather.data.forecast.remote.api.entity;

/** A dated forecast value. */
public final class HourlyValue<T> {
    private String date = "";
    private T value;

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final T getValue() {
        return value;
    }

    public final void setValue(T value) {
        this.value = value;
    }
}
