package app.weather.data.forecast.model;

/** An air-quality reading; its {@link Sample} holds the index value. */
public final class Reading {
    private Sample sample;

    public final Sample getSample() {
        return sample;
    }

    public final void setSample(Sample sample) {
        this.sample = sample;
    }

    public static final class Sample {
        private Float value;

        public final Float getValue() {
            return value;
        }

        public final void setValue(Float value) {
            this.value = value;
        }
    }
}
