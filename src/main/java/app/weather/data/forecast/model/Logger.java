package app.weather.data.forecast.model;

/** Holder of the bases of the daily life-index entries; each carries a text value. */
public final class Logger {
    private Logger() {
    }

    public static class Entry {
        private String value = "";

        public final String getValue() {
            return value;
        }

        public final void setValue(String value) {
            this.value = value;
        }
    }

    public static class Tag extends Entry {
    }

    public static class Note extends Entry {
    }

    public static class Summary extends Entry {
    }

    public static class Detail extends Entry {
    }

    public static class Line extends Entry {
    }
}
