package app.weather.data.forecast.model;

/** A forecast value over one period: its highest, lowest and average. */
public class Range<T> {
    private T high;
    private T low;
    private T average;

    public final T getHigh() {
        return high;
    }

    public final void setHigh(T high) {
        this.high = high;
    }

    public final T getLow() {
        return low;
    }

    public final void setLow(T low) {
        this.low = low;
    }

    public final T getAverage() {
        return average;
    }

    public final void setAverage(T average) {
        this.average = average;
    }
}
