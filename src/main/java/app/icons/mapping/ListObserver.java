package app.icons.mapping;

import java.util.Calendar;
import java.util.Date;

/**
 * One forecast entry as the parser fills it from a daily forecast: temperatures, wind, air quality, date,
 * sun times and the life-index texts.
 */
public final class ListObserver {
    private int temperatureLevel;
    private int lowTemperatureLevel;
    private int windLevel;
    private int airQualityValue;
    private String uvIndex = "";
    private String lowTemperature = "";
    private String windPower = "";
    private String windDirectionLabel = "";
    private String airQualityLevel = "";
    private Date date;
    private String dateString = "";
    private Calendar calendar;
    private String version = "";
    private String windName = "";
    private String windCategory = "";
    private String sunrise = "";
    private String sunset = "";
    private String visibility = "";
    private String summary = "";
    private String iconCode = "";
    private String remark = "";
    private String lifeLevel = "";
    private String precipitation = "";
    private String humidity = "";

    /** The entry's (high) temperature. */
    public final void setTemperatureLevel(int value) {
        this.temperatureLevel = value;
    }

    public final int getHighTemperatureLevel() {
        return temperatureLevel;
    }

    public final void setLowTemperatureLevel(int value) {
        this.lowTemperatureLevel = value;
    }

    public final int getLowTemperatureLevel() {
        return lowTemperatureLevel;
    }

    public final void setWindLevel(int value) {
        this.windLevel = value;
    }

    public final int getWindLevel() {
        return windLevel;
    }

    /** The air-quality index value. */
    public final void setNoteLevel(int value) {
        this.airQualityValue = value;
    }

    public final int getAirQualityValue() {
        return airQualityValue;
    }

    public final void setUvIndex(String value) {
        this.uvIndex = value;
    }

    public final String getUvIndex() {
        return uvIndex;
    }

    public final void setLowTemperature(String value) {
        this.lowTemperature = value;
    }

    public final String getLowTemperature() {
        return lowTemperature;
    }

    public final void setWindPower(String value) {
        this.windPower = value;
    }

    public final String getWindPower() {
        return windPower;
    }

    public final void setWindDirectionLabel(String value) {
        this.windDirectionLabel = value;
    }

    public final String getWindDirectionLabel() {
        return windDirectionLabel;
    }

    public final void setAirQualityLevel(String value) {
        this.airQualityLevel = value;
    }

    public final String getAirQualityLevel() {
        return airQualityLevel;
    }

    public final void setDate(Date value) {
        this.date = value;
    }

    public final Date getDate() {
        return date;
    }

    public final void setDateString(String value) {
        this.dateString = value;
    }

    public final String getDateString() {
        return dateString;
    }

    public final void setCalendar(Calendar value) {
        this.calendar = value;
    }

    public final Calendar getCalendar() {
        return calendar;
    }

    public final void setVersion(String value) {
        this.version = value;
    }

    public final String getVersion() {
        return version;
    }

    public final void setWindName(String value) {
        this.windName = value;
    }

    public final String getWindName() {
        return windName;
    }

    public final void setWindCategory(String value) {
        this.windCategory = value;
    }

    public final String getWindCategory() {
        return windCategory;
    }

    public final void setSunrise(String value) {
        this.sunrise = value;
    }

    public final String getSunrise() {
        return sunrise;
    }

    public final void setSunset(String value) {
        this.sunset = value;
    }

    public final String getSunset() {
        return sunset;
    }

    public final void setVisibility(String value) {
        this.visibility = value;
    }

    public final String getVisibility() {
        return visibility;
    }

    public final void setSummary(String value) {
        this.summary = value;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setIconCode(String value) {
        this.iconCode = value;
    }

    public final String getIconCode() {
        return iconCode;
    }

    public final void setRemark(String value) {
        this.remark = value;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setLifeLevel(String value) {
        this.lifeLevel = value;
    }

    public final String getLifeLevel() {
        return lifeLevel;
    }

    public final void setPrecipitation(String value) {
        this.precipitation = value;
    }

    public final String getPrecipitation() {
        return precipitation;
    }

    public final void setHumidity(String value) {
        this.humidity = value;
    }

    public final String getHumidity() {
        return humidity;
    }
}
