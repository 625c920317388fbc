package app.weather.data.forecast.remote.api.entity;

import app.weather.data.forecast.model.Reading;
import app.weather.data.forecast.model.WindInfo;

/** The current conditions. */
public final class CurrentForecast {
    private float temperature;
    private float humidity;
    private float precipitation;
    private float visibility;
    private String windCategory = "";
    private String windName = "";
    private WindInfo wind = new WindInfo();
    private Reading reading = new Reading();
    private Indices sourceSetting = new Indices();

    public final float getTemperature() {
        return temperature;
    }

    public final void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public final float getHumidity() {
        return humidity;
    }

    public final void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public final float getPrecipitation() {
        return precipitation;
    }

    public final void setPrecipitation(float precipitation) {
        this.precipitation = precipitation;
    }

    public final float getVisibility() {
        return visibility;
    }

    public final void setVisibility(float visibility) {
        this.visibility = visibility;
    }

    public final String getWindCategory() {
        return windCategory;
    }

    public final void setWindCategory(String windCategory) {
        this.windCategory = windCategory;
    }

    public final String getWindName() {
        return windName;
    }

    public final void setWindName(String windName) {
        this.windName = windName;
    }

    public final WindInfo getWind() {
        return wind;
    }

    public final void setWind(WindInfo wind) {
        this.wind = wind;
    }

    public final Reading getReading() {
        return reading;
    }

    public final void setReading(Reading reading) {
        this.reading = reading;
    }

    public final Indices getSourceSetting() {
        return sourceSetting;
    }

    public final void setSourceSetting(Indices sourceSetting) {
        this.sourceSetting = sourceSetting;
    }

    /** The current life indices: the direction code and the texts of the life, cold, dressing and note indices. */
    public static final class Indices {
        private Code direction = new Code();
        private Text life = new Text();
        private Text cold = new Text();
        private Text dressing = new Text();
        private Text note = new Text();

        public final Code getDirection() {
            return direction;
        }

        public final Text getLife() {
            return life;
        }

        public final Text getCold() {
            return cold;
        }

        public final Text getDressing() {
            return dressing;
        }

        public final Text getNote() {
            return note;
        }
    }

    public static final class Code {
        private int code;

        public final int getCode() {
            return code;
        }

        public final void setCode(int code) {
            this.code = code;
        }
    }

    public static final class Text {
        private String text;

        public final String getText() {
            return text;
        }

        public final void setText(String text) {
            this.text = text;
        }
    }
}
