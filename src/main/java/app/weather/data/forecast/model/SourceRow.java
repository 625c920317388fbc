package app.weather.data.forecast.model;

/** A pair of times of one day (first and second), each as text. */
public class SourceRow {
    private Time first = new Time();
    private Time second = new Time();

    public final Time getFirst() {
        return first;
    }

    public final void setFirst(Time first) {
        this.first = first;
    }

    public final Time getSecond() {
        return second;
    }

    public final void setSecond(Time second) {
        this.second = second;
    }

    public static final class Time {
        private String text = "";

        public final String getText() {
            return text;
        }

        public final void setText(String text) {
            this.text = text;
        }
    }
}
