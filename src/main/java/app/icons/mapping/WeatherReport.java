/*
 * Holds one weather snapshot as a mutable bean. Gson fills it from JSON through the short
 * @SerializedName keys. Gson skips the transient fields (remark, version, daytime, iconCode, date,
 * calendar, formattedTime), so code must set them. The full constructor and each setter for a
 * CharSequence or String reject null through Kotlin's Intrinsics check. Two getters fill their
 * value on demand: getFormattedTime from the calendar and getDateString from the current clock.
 * isDaytime derives its answer from iconCode on each call. equals and hashCode cover the same
 * fields, and copy rebuilds the object through the 28-argument constructor.
 */
package app.icons.mapping;

import com.strings.codec.StringDecoder;
import com.common.util.hash.HashHelper;
import com.google.gson.annotations.SerializedName;
import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class WeatherReport {
    /**
     * Each CharSequence field starts as an empty string. When Gson creates the object through the
     * no-arg constructor, any key absent from the JSON leaves its field at this default.
     */
    @SerializedName("t")
    private CharSequence temperature = "";

    /**
     * This level and the high and low levels are carried by copy and printed by toString, but
     * equals and hashCode ignore them.
     */
    @SerializedName("tlv")
    private int temperatureLevel;

    @SerializedName("thlv")
    private int highTemperatureLevel;

    @SerializedName("tllv")
    private int lowTemperatureLevel;

    @SerializedName("tl")
    private CharSequence lowTemperature = "";

    @SerializedName("th")
    private CharSequence highTemperature = "";

    @SerializedName("wc")
    private CharSequence windCategory = "";

    @SerializedName("wn")
    private CharSequence windName = "";

    @SerializedName("hu")
    private CharSequence humidity = "";

    @SerializedName("pr")
    private CharSequence precipitation = "";

    @SerializedName("wd")
    private CharSequence windDirection = "";

    @SerializedName("wi")
    private CharSequence windPower = "";

    @SerializedName("wlv")
    private int windLevel;

    @SerializedName("uv")
    private CharSequence uvIndex = "";

    @SerializedName("aqilv")
    private int airQualityLevel;

    @SerializedName("aqi")
    private CharSequence airQuality = "";

    @SerializedName("vis")
    private CharSequence visibility = "";

    @SerializedName("srt")
    private CharSequence sunrise = "";

    @SerializedName("sst")
    private CharSequence sunset = "";

    /**
     * Being transient, remark is neither read from nor written to JSON by Gson. It is set only
     * through setRemark or the constructor, yet it still takes part in equals and hashCode.
     */
    private transient CharSequence remark = "";

    @SerializedName("h")
    private CharSequence hourly = "";

    @SerializedName("d")
    private CharSequence daily = "";

    /**
     * Serialized under ds. getDateString replaces an empty value with the current date. This field
     * plays no part in equals, hashCode or toString, and copy does not pass it, so a copy starts
     * empty.
     */
    @SerializedName("ds")
    private CharSequence dateString = "";

    /**
     * Kept out of JSON, equals and hashCode and not passed by copy, but printed by toString.
     */
    private transient int version;

    /**
     * Each isDaytime call overwrites this, so a value stored by setDaytime lasts only until the
     * next call.
     */
    private transient boolean daytime;

    /**
     * isDaytime reads this code. copy does not pass it, so a copy keeps the empty default until
     * setIconCode is called.
     */
    private transient String iconCode = "";

    @SerializedName("lifeLv")
    private CharSequence lifeLevel = "";

    @SerializedName("coldLv")
    private CharSequence coldLevel = "";

    @SerializedName("")
    private CharSequence note = "";

    @SerializedName("dressingLv")
    private CharSequence dressingLevel = "";

    /**
     * Neither date nor calendar is null-checked anywhere. Both may stay null, and equals and
     * hashCode allow for that.
     */
    private transient Date date;
    private transient Calendar calendar;
    /**
     * Cache for getFormattedTime, where null or empty means not computed yet. copy does not pass
     * it, so a copy recomputes its label from the shared calendar.
     */
    private transient String formattedTime = "";

    public void setWindDirection(CharSequence windDirection) {
        // checkNotNullParameter throws on a null argument before the assignment, so the old value
        // stays in place. Every other setter taking a CharSequence or String follows the same
        // pattern.
        Intrinsics.checkNotNullParameter(windDirection, TextDecoder.decode(new byte[]{}, 104));
        this.windDirection = windDirection;
    }

    public CharSequence getNote() {
        return note;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setTemperatureLevel(int temperatureLevel) {
        this.temperatureLevel = temperatureLevel;
    }

    public void setNote(CharSequence note) {
        Intrinsics.checkNotNullParameter(note, StringDecoder.decode(new byte[]{}, 207));
        this.note = note;
    }

    public void setRemark(CharSequence remark) {
        Intrinsics.checkNotNullParameter(remark, TextDecoder.decode(new byte[]{}, 243));
        this.remark = remark;
    }

    public void setVisibility(CharSequence visibility) {
        Intrinsics.checkNotNullParameter(visibility, StringDecoder.decode(new byte[]{}, 51));
        this.visibility = visibility;
    }

    // Computed lazily from the calendar when not set yet
    public String getFormattedTime() {
        // Null and empty both count as not computed. While calendar is null, the empty value is
        // returned and the next call tries again. equals and hashCode call this getter, so
        // comparing or hashing can fill the cache as a side effect.
        if (formattedTime == null || formattedTime.length() == 0) {
            if (calendar != null) {
                // The returned label is stored, so later changes to the same Calendar object, or a
                // later setCalendar, do not change it until the cache is emptied.
                formattedTime = app.icons.mapping.mapping.mapping.LabelFormatter.INSTANCE.dayLabel(calendar);
            }
        }
        return formattedTime;
    }

    public CharSequence getWindPower() {
        return windPower;
    }

    public int getHighTemperatureLevel() {
        return highTemperatureLevel;
    }

    public CharSequence getHourly() {
        return hourly;
    }

    /**
     * All references pass through unchanged, so the copy shares the same Date, Calendar and
     * CharSequence objects. Changing the Calendar through one report is seen by the other.
     * version, daytime, iconCode, formattedTime and dateString are not passed and start at their
     * defaults.
     */
    public WeatherReport copy() {
        return new WeatherReport(temperatureLevel, highTemperatureLevel, lowTemperatureLevel,
                temperature, lowTemperature, highTemperature, windCategory, windName, humidity, precipitation, windDirection, windPower, windLevel, uvIndex,
                airQualityLevel, airQuality, visibility, sunrise, sunset, remark, date, calendar, hourly,
                daily, lifeLevel, coldLevel, note, dressingLevel);
    }

    // Falls back to the current date when no date string is set
    public CharSequence getDateString() {
        // Null and empty both trigger the fallback. The formatted text is stored, so the date
        // stays fixed at the first call even if the day changes later.
        if (dateString == null || dateString.length() == 0) {
            // The pattern comes from a decoded string. Calendar.getInstance and the
            // SimpleDateFormat constructor use the default time zone and locale, so the text
            // follows device settings at the moment of this call.
            dateString = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 187)).format(Calendar.getInstance().getTime());
        }
        return dateString;
    }

    public int getWindLevel() {
        return windLevel;
    }

    /**
     * This does not clear formattedTime. A label already computed from an earlier calendar stays
     * until setFormattedTime resets it to empty.
     */
    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public int getAirQualityLevel() {
        return airQualityLevel;
    }

    public void setHighTemperatureLevel(int highTemperatureLevel) {
        this.highTemperatureLevel = highTemperatureLevel;
    }

    public CharSequence getVisibility() {
        return visibility;
    }

    /**
     * Storing an empty value makes the next getDateString overwrite it with the current date.
     */
    public void setDateString(CharSequence dateString) {
        Intrinsics.checkNotNullParameter(dateString, TextDecoder.decode(new byte[]{}, 45));
        this.dateString = dateString;
    }

    public void setDaily(CharSequence daily) {
        Intrinsics.checkNotNullParameter(daily, TextDecoder.decode(new byte[]{}, 253));
        this.daily = daily;
    }

    public void setAirQualityLevel(int airQualityLevel) {
        this.airQualityLevel = airQualityLevel;
    }

    public void setSunset(CharSequence sunset) {
        Intrinsics.checkNotNullParameter(sunset, TextDecoder.decode(new byte[]{}, 51));
        this.sunset = sunset;
    }

    public void setLowTemperature(CharSequence lowTemperature) {
        Intrinsics.checkNotNullParameter(lowTemperature, StringDecoder.decode(new byte[]{}, 149));
        this.lowTemperature = lowTemperature;
    }

    public CharSequence getDressingLevel() {
        return dressingLevel;
    }

    public String getIconCode() {
        return iconCode;
    }

    public void setDressingLevel(CharSequence dressingLevel) {
        Intrinsics.checkNotNullParameter(dressingLevel, TextDecoder.decode(new byte[]{}, 243));
        this.dressingLevel = dressingLevel;
    }

    public CharSequence getLowTemperature() {
        return lowTemperature;
    }

    public Date getDate() {
        return date;
    }

    public CharSequence getRemark() {
        return remark;
    }

    public void setLifeLevel(CharSequence lifeLevel) {
        Intrinsics.checkNotNullParameter(lifeLevel, TextDecoder.decode(new byte[]{}, 178));
        this.lifeLevel = lifeLevel;
    }

    public void setColdLevel(CharSequence coldLevel) {
        Intrinsics.checkNotNullParameter(coldLevel, StringDecoder.decode(new byte[]{}, 105));
        this.coldLevel = coldLevel;
    }

    public void setWindLevel(int windLevel) {
        this.windLevel = windLevel;
    }

    public void setWindPower(CharSequence windPower) {
        Intrinsics.checkNotNullParameter(windPower, TextDecoder.decode(new byte[]{}, 162));
        this.windPower = windPower;
    }

    public void setWindName(CharSequence windName) {
        Intrinsics.checkNotNullParameter(windName, TextDecoder.decode(new byte[]{}, 27));
        this.windName = windName;
    }

    public void setHighTemperature(CharSequence highTemperature) {
        Intrinsics.checkNotNullParameter(highTemperature, TextDecoder.decode(new byte[]{}, 96));
        this.highTemperature = highTemperature;
    }

    public void setAirQuality(CharSequence airQuality) {
        Intrinsics.checkNotNullParameter(airQuality, StringDecoder.decode(new byte[]{}, 28));
        this.airQuality = airQuality;
    }

    public int getTemperatureLevel() {
        return temperatureLevel;
    }

    public void setHourly(CharSequence hourly) {
        Intrinsics.checkNotNullParameter(hourly, TextDecoder.decode(new byte[]{}, 61));
        this.hourly = hourly;
    }

    public CharSequence getSunset() {
        return sunset;
    }

    public CharSequence getTemperature() {
        return temperature;
    }

    public CharSequence getHumidity() {
        return humidity;
    }

    public CharSequence getPrecipitation() {
        return precipitation;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public CharSequence getUvIndex() {
        return uvIndex;
    }

    public void setFormattedTime(String formattedTime) {
        // getFormattedTime returns a non-empty value set here as is and never replaces it with the
        // calendar label. Setting an empty string lets the next get recompute from the calendar.
        Intrinsics.checkNotNullParameter(formattedTime, StringDecoder.decode(new byte[]{}, 242));
        this.formattedTime = formattedTime;
    }

    public void setDaytime(boolean daytime) {
        this.daytime = daytime;
    }

    public int getVersion() {
        return version;
    }

    public CharSequence getSunrise() {
        return sunrise;
    }

    // Recomputed from the icon code on every call
    public boolean isDaytime() {
        // Daytime is true only when iconCode exactly matches one of three decoded codes.
        // String.equals is case-sensitive, so a code that differs only in case gives false.
        if (iconCode.equals(TextDecoder.decode(new byte[]{}, 128))
                || iconCode.equals(TextDecoder.decode(new byte[]{}, 117))
                || iconCode.equals(StringDecoder.decode(new byte[]{}, 240))) {
            daytime = true;
        } else {
            daytime = false;
        }
        // The stored field is refreshed as a side effect, so reading daytime directly only mirrors
        // the last isDaytime call.
        return daytime;
    }

    public void setHumidity(CharSequence humidity) {
        Intrinsics.checkNotNullParameter(humidity, StringDecoder.decode(new byte[]{}, 64));
        this.humidity = humidity;
    }

    public void setLowTemperatureLevel(int lowTemperatureLevel) {
        this.lowTemperatureLevel = lowTemperatureLevel;
    }

    public void setUvIndex(CharSequence uvIndex) {
        Intrinsics.checkNotNullParameter(uvIndex, TextDecoder.decode(new byte[]{}, 187));
        this.uvIndex = uvIndex;
    }

    public void setTemperature(CharSequence temperature) {
        Intrinsics.checkNotNullParameter(temperature, TextDecoder.decode(new byte[]{}, 75));
        this.temperature = temperature;
    }

    public void setIconCode(String iconCode) {
        Intrinsics.checkNotNullParameter(iconCode, TextDecoder.decode(new byte[]{}, 79));
        this.iconCode = iconCode;
    }

    public CharSequence getLifeLevel() {
        return lifeLevel;
    }

    public void setSunrise(CharSequence sunrise) {
        Intrinsics.checkNotNullParameter(sunrise, StringDecoder.decode(new byte[]{}, 38));
        this.sunrise = sunrise;
    }

    public CharSequence getAirQuality() {
        return airQuality;
    }

    public CharSequence getWindName() {
        return windName;
    }

    public CharSequence getColdLevel() {
        return coldLevel;
    }

    public CharSequence getDaily() {
        return daily;
    }

    public int getLowTemperatureLevel() {
        return lowTemperatureLevel;
    }

    public CharSequence getWindCategory() {
        return windCategory;
    }

    public void setPrecipitation(CharSequence precipitation) {
        Intrinsics.checkNotNullParameter(precipitation, TextDecoder.decode(new byte[]{}, 59));
        this.precipitation = precipitation;
    }

    public CharSequence getWindDirection() {
        return windDirection;
    }

    public void setWindCategory(CharSequence windCategory) {
        Intrinsics.checkNotNullParameter(windCategory, TextDecoder.decode(new byte[]{}, 214));
        this.windCategory = windCategory;
    }

    public CharSequence getHighTemperature() {
        return highTemperature;
    }

    @Override
    public String toString() {
        // Prints the fields in a fixed order between decoded labels, ending with a closing
        // parenthesis. version appears here though equals ignores it, while iconCode, dateString
        // and formattedTime are not printed. A null date or calendar prints as null.
        return TextDecoder.decode(new byte[]{}, 57) + temperatureLevel + TextDecoder.decode(new byte[]{}, 192) + highTemperatureLevel +
                TextDecoder.decode(new byte[]{}, 229) + lowTemperatureLevel +
                TextDecoder.decode(new byte[]{}, 62) + temperature +
                StringDecoder.decode(new byte[]{}, 102) + lowTemperature +
                TextDecoder.decode(new byte[]{}, 29) + highTemperature +
                TextDecoder.decode(new byte[]{}, 63) + windCategory +
                StringDecoder.decode(new byte[]{}, 223) + windName +
                TextDecoder.decode(new byte[]{}, 52) + version +
                TextDecoder.decode(new byte[]{}, 237) + humidity +
                TextDecoder.decode(new byte[]{}, 34) + precipitation +
                TextDecoder.decode(new byte[]{}, 27) + windDirection +
                StringDecoder.decode(new byte[]{}, 223) + windPower +
                StringDecoder.decode(new byte[]{}, 13) + windLevel +
                StringDecoder.decode(new byte[]{}, 107) + uvIndex +
                TextDecoder.decode(new byte[]{}, 255) + airQualityLevel +
                StringDecoder.decode(new byte[]{}, 217) + airQuality +
                StringDecoder.decode(new byte[]{}, 179) + visibility +
                StringDecoder.decode(new byte[]{}, 37) + sunrise +
                StringDecoder.decode(new byte[]{}, 144) + sunset +
                TextDecoder.decode(new byte[]{}, 20) + remark +
                StringDecoder.decode(new byte[]{}, 72) + date +
                TextDecoder.decode(new byte[]{}, 118) + calendar +
                StringDecoder.decode(new byte[]{}, 10) + hourly +
                TextDecoder.decode(new byte[]{}, 225) + daily +
                TextDecoder.decode(new byte[]{}, 26) + lifeLevel +
                TextDecoder.decode(new byte[]{}, 165) + coldLevel +
                TextDecoder.decode(new byte[]{}, 248) + note +
                StringDecoder.decode(new byte[]{}, 123) + dressingLevel + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass means only an exact WeatherReport matches. A null obj yields a null
        // class, fails the check and returns false.
        Class<?> cls = obj == null ? null : obj.getClass();
        if (!Intrinsics.areEqual(WeatherReport.class, cls)) return false;
        if (obj == null) throw new NullPointerException(TextDecoder.decode(new byte[]{}, 191));
        WeatherReport weatherReport = (WeatherReport) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value. A String and a StringBuilder holding the same characters are therefore not equal.
        if (!Intrinsics.areEqual(temperature, weatherReport.temperature))
            return false;
        if (!Intrinsics.areEqual(lowTemperature, weatherReport.lowTemperature))
            return false;
        if (!Intrinsics.areEqual(highTemperature, weatherReport.highTemperature))
            return false;
        if (!Intrinsics.areEqual(windCategory, weatherReport.windCategory)) return false;
        if (!Intrinsics.areEqual(windName, weatherReport.windName)) return false;
        if (!Intrinsics.areEqual(humidity, weatherReport.humidity)) return false;
        if (!Intrinsics.areEqual(precipitation, weatherReport.precipitation))
            return false;
        if (!Intrinsics.areEqual(windDirection, weatherReport.windDirection))
            return false;
        if (!Intrinsics.areEqual(windPower, weatherReport.windPower)) return false;
        // Of the int fields, only windLevel and airQualityLevel are compared. The three
        // temperature levels and version play no part.
        if (windLevel != weatherReport.windLevel) return false;
        if (!Intrinsics.areEqual(uvIndex, weatherReport.uvIndex)) return false;
        if (airQualityLevel != weatherReport.airQualityLevel) return false;
        if (!Intrinsics.areEqual(airQuality, weatherReport.airQuality))
            return false;
        if (!Intrinsics.areEqual(visibility, weatherReport.visibility))
            return false;
        if (!Intrinsics.areEqual(sunrise, weatherReport.sunrise)) return false;
        if (!Intrinsics.areEqual(sunset, weatherReport.sunset)) return false;
        if (!Intrinsics.areEqual(remark, weatherReport.remark)) return false;
        // Calendar.equals also compares time zone and week settings. Two calendars at the same
        // instant but in different zones make the reports unequal.
        if (!Intrinsics.areEqual(date, weatherReport.date)) return false;
        if (!Intrinsics.areEqual(calendar, weatherReport.calendar)) return false;
        if (!Intrinsics.areEqual(hourly, weatherReport.hourly)) return false;
        if (!Intrinsics.areEqual(daily, weatherReport.daily)) return false;
        if (!Intrinsics.areEqual(lifeLevel, weatherReport.lifeLevel)) return false;
        if (!Intrinsics.areEqual(coldLevel, weatherReport.coldLevel)) return false;
        // Calling getFormattedTime on both sides can compute and store each report's label while
        // comparing.
        if (!Intrinsics.areEqual(getFormattedTime(), weatherReport.getFormattedTime()))
            return false;
        // Compared through isDaytime, so the outcome depends on iconCode on each side, not on any
        // value passed to setDaytime.
        if (isDaytime() != weatherReport.isDaytime()) return false;
        if (!Intrinsics.areEqual(note, weatherReport.note)) return false;
        if (!Intrinsics.areEqual(dressingLevel, weatherReport.dressingLevel))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // temperature is dereferenced directly, relying on the setters and constructor to keep it
        // non-null. The same holds for dressingLevel on the last line.
        int result = temperature.hashCode() * 31;
        result = HashHelper.combine(lowTemperature, result, 31);
        result = HashHelper.combine(highTemperature, result, 31);
        result = HashHelper.combine(windCategory, result, 31);
        result = HashHelper.combine(windName, result, 31);
        result = HashHelper.combine(humidity, result, 31);
        result = HashHelper.combine(precipitation, result, 31);
        result = HashHelper.combine(windDirection, result, 31);
        // Int fields are added to the combined value, and the sum is multiplied by 31 instead of
        // going through another combine call. For example, if combine returned 10 and windLevel is
        // 3, the result becomes (10 + 3) * 31 = 403.
        result = (HashHelper.combine(windPower, result, 31) + windLevel) * 31;
        result = (HashHelper.combine(uvIndex, result, 31) + airQualityLevel) * 31;
        result = HashHelper.combine(airQuality, result, 31);
        result = HashHelper.combine(visibility, result, 31);
        result = HashHelper.combine(sunrise, result, 31);
        result = HashHelper.combine(sunset, result, 31);
        result = HashHelper.combine(remark, result, 31);
        // A null date or calendar adds 0, so the step then only multiplies by 31.
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        result = (result + (calendar != null ? calendar.hashCode() : 0)) * 31;
        result = HashHelper.combine(hourly, result, 31);
        result = HashHelper.combine(daily, result, 31);
        result = HashHelper.combine(lifeLevel, result, 31);
        result = HashHelper.combine(coldLevel, result, 31);
        // getFormattedTime may compute and cache the label here, just as in equals, so hashing can
        // change the object's stored state.
        result = (getFormattedTime().hashCode() + result) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. With result at 0 and isDaytime
        // true, this step yields 1231 * 31 = 38161.
        result = (Boolean.hashCode(isDaytime()) + result) * 31;
        result = HashHelper.combine(note, result, 31);

        // dressingLevel is added last with no further multiply by 31, ending the fold.
        return dressingLevel.hashCode() + result;
    }

    /**
     * Leaves each CharSequence at its empty default, ints at 0, daytime false and date and
     * calendar null. Gson can use this no-arg constructor when it creates instances.
     */
    public WeatherReport() {}

    /**
     * copy uses this constructor. date and calendar may be null, while each CharSequence argument
     * must be non-null.
     */
    public WeatherReport(
                         int temperatureLevel, int highTemperatureLevel, int lowTemperatureLevel,
                         CharSequence temperature,
                         CharSequence lowTemperature,
                         CharSequence highTemperature,
                         CharSequence windCategory,
                         CharSequence windName,
                         CharSequence humidity,
                         CharSequence precipitation,
                         CharSequence windDirection,
                         CharSequence windPower,
                         int windLevel,
                         CharSequence uvIndex,
                         int airQualityLevel,
                         CharSequence airQuality,
                         CharSequence visibility,
                         CharSequence sunrise,
                         CharSequence sunset,
                         CharSequence remark,
                         Date date,
                         Calendar calendar,
                         CharSequence hourly,
                         CharSequence daily,
                         CharSequence lifeLevel,
                         CharSequence coldLevel,
                         CharSequence note,
                         CharSequence dressingLevel) {
        // Delegating to the no-arg constructor runs the field initializers first, and the
        // assignments below then overwrite them.
        this();
        // All checks run before any assignment, so a null argument throws before a single field is
        // changed.
        Intrinsics.checkNotNullParameter(temperature, StringDecoder.decode(new byte[]{}, 27));
        Intrinsics.checkNotNullParameter(lowTemperature, TextDecoder.decode(new byte[]{}, 183));
        Intrinsics.checkNotNullParameter(highTemperature, TextDecoder.decode(new byte[]{}, 44));
        Intrinsics.checkNotNullParameter(windCategory, StringDecoder.decode(new byte[]{}, 225));
        Intrinsics.checkNotNullParameter(windName, StringDecoder.decode(new byte[]{}, 237));
        Intrinsics.checkNotNullParameter(humidity, StringDecoder.decode(new byte[]{}, 239));
        Intrinsics.checkNotNullParameter(precipitation, TextDecoder.decode(new byte[]{}, 52));
        Intrinsics.checkNotNullParameter(windDirection, StringDecoder.decode(new byte[]{}, 61));
        Intrinsics.checkNotNullParameter(windPower, TextDecoder.decode(new byte[]{}, 143));
        Intrinsics.checkNotNullParameter(uvIndex, TextDecoder.decode(new byte[]{}, 238));
        Intrinsics.checkNotNullParameter(airQuality, TextDecoder.decode(new byte[]{}, 115));
        Intrinsics.checkNotNullParameter(visibility, TextDecoder.decode(new byte[]{}, 23));
        Intrinsics.checkNotNullParameter(sunrise, StringDecoder.decode(new byte[]{}, 187));
        Intrinsics.checkNotNullParameter(sunset, TextDecoder.decode(new byte[]{}, 144));
        Intrinsics.checkNotNullParameter(remark, TextDecoder.decode(new byte[]{}, 87));
        Intrinsics.checkNotNullParameter(hourly, TextDecoder.decode(new byte[]{}, 217));
        Intrinsics.checkNotNullParameter(daily, TextDecoder.decode(new byte[]{}, 60));
        Intrinsics.checkNotNullParameter(lifeLevel, TextDecoder.decode(new byte[]{}, 183));
        Intrinsics.checkNotNullParameter(coldLevel, TextDecoder.decode(new byte[]{}, 97));
        Intrinsics.checkNotNullParameter(note, TextDecoder.decode(new byte[]{}, 177));
        Intrinsics.checkNotNullParameter(dressingLevel, StringDecoder.decode(new byte[]{}, 130));
        // Values are stored as given without copying, so the caller's Date, Calendar and any
        // mutable CharSequence are shared with this object.
        this.temperatureLevel = temperatureLevel;
        this.highTemperatureLevel = highTemperatureLevel;
        this.lowTemperatureLevel = lowTemperatureLevel;
        this.temperature = temperature;
        this.lowTemperature = lowTemperature;
        this.highTemperature = highTemperature;
        this.windCategory = windCategory;
        this.windName = windName;
        this.humidity = humidity;
        this.precipitation = precipitation;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.windLevel = windLevel;
        this.uvIndex = uvIndex;
        this.airQualityLevel = airQualityLevel;
        this.airQuality = airQuality;
        this.visibility = visibility;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.remark = remark;
        this.date = date;
        this.calendar = calendar;
        this.hourly = hourly;
        this.daily = daily;
        this.lifeLevel = lifeLevel;
        this.coldLevel = coldLevel;
        this.note = note;
        this.dressingLevel = dressingLevel;
    }
}
