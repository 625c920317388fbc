/*
 * Holds one weather record that Gson fills from the JSON keys named in the @SerializedName
 * annotations, while transient fields such as the calendar, update time, rank and cached labels
 * are set by callers and skipped by Gson. Text values are CharSequence fields that start empty,
 * and their setters reject null; the numeric levels are plain ints that default to zero. Three
 * getters derive a value on first use and cache it: getDateLabel from the current date,
 * getCalendarText from the calendar, and isWarning from the calendar text. equals and hashCode
 * call those getters, so comparing or hashing an instance can fill the caches and reset the
 * warning flag. copy rebuilds an instance through the full constructor.
 */
package app.icons.mapping;

import com.common.util.hash.HashHelper;
import app.util.text.codec.impl.TextDecoder;

import com.google.gson.annotations.SerializedName;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Every CharSequence setter runs a Kotlin null-parameter check before it assigns, so calls through
 * the setters or the full constructor never leave a text field null.
 */
public final class WeatherInfo {
	
	/**
	 * The empty initializer, together with the no-argument constructor, keeps a text getter from
	 * returning null when the JSON omits its key.
	 */
	@SerializedName("t")
    private CharSequence temperature = "";

	@SerializedName("tl")
    private CharSequence tempLow = "";

	@SerializedName("th")
    private CharSequence tempHigh = "";

	@SerializedName("wc")
    private CharSequence windClass = "";

	@SerializedName("wn")
    private CharSequence windName = "";

	/**
	 * This night-time wind value and windNameNight are left out of equals, hashCode, toString and
	 * copy. Two records that differ only here compare equal, and a copy starts these at empty.
	 */
	@SerializedName("wcn")
    private CharSequence windClassNight = "";

	@SerializedName("wnn")
    private CharSequence windNameNight = "";

	@SerializedName("hu")
    private CharSequence humidity = "";

	@SerializedName("pr")
    private CharSequence precipitation = "";

	@SerializedName("wd")
    private CharSequence windDirection = "";

	@SerializedName("wi")
    private CharSequence windSpeed = "";

	@SerializedName("uv")
    private CharSequence uvIndex = "";

	@SerializedName("aqi")
    private CharSequence airQualityIndex = "";

	@SerializedName("vis")
    private CharSequence visibility = "";

	@SerializedName("srt")
    private CharSequence sunrise = "";

	@SerializedName("sst")
    private CharSequence sunset = "";

    /**
     * Transient, so Gson neither reads nor writes it. It is exposed through getPressure and
     * setPressure, yet it still takes part in equals, hashCode, toString and copy.
     */
    private transient CharSequence summaryText = "";

	@SerializedName("h")
    private CharSequence hour = "";

	@SerializedName("d")
    private CharSequence date = "";

	/**
	 * getDateLabel fills this when it is empty. It takes no part in equals, hashCode, toString or
	 * copy.
	 */
	@SerializedName("ds")
    private CharSequence dateLabel = "";

	@SerializedName("lifeLv")
    private CharSequence lifeIndex = "";

	@SerializedName("coldLv")
    private CharSequence coldIndex = "";

	@SerializedName("")
    private CharSequence summary = "";

    @SerializedName("dressingLv")
    private CharSequence dressingIndex = "";

    /**
     * Cache for getCalendarText. It is transient and copy does not pass it, so a copy starts empty
     * and derives the text again from the shared calendar on its first read.
     */
    private transient String calendarText = "";

	/**
	 * Integer levels stay 0 when the JSON omits their keys. temperatureValue, highTempValue and
	 * lowTempValue appear in toString and copy but not in equals or hashCode, while windValue and
	 * airQualityValue appear in all four.
	 */
	@SerializedName("tlv")
    private int temperatureValue;

	@SerializedName("thlv")
    private int highTempValue;

	@SerializedName("tllv")
    private int lowTempValue;

	@SerializedName("wlv")
    private int windValue;

	@SerializedName("aqilv")
    private int airQualityValue;

    /**
     * updateTime and calendar are transient and may be null. equals treats null as equal to null,
     * and hashCode counts a null as 0.
     */
    private transient Date updateTime;

    /**
     * Source for getCalendarText; while it is null the calendar text stays empty.
     */
    private transient Calendar calendar;
    /**
     * rank and sortOrder lie outside equals and hashCode. rank appears in toString, sortOrder
     * appears only in its accessors, and copy passes neither.
     */
    private transient int rank;
    private transient int sortOrder;
    private transient boolean warning;

	public final int getAirQualityValue() {
		return this.airQualityValue;
	}

	public final void setAirQualityValue(int value) {
		this.airQualityValue = value;
	}

	public final CharSequence getAirQualityIndex() {
		return this.airQualityIndex;
	}

	public final void setAirQualityIndex(CharSequence value) {
		// Throws before assigning when value is null. Every CharSequence setter below uses the
		// same guard.
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 165));
		this.airQualityIndex = value;
	}

	public final CharSequence getUvIndex() {
		return this.uvIndex;
	}

	public final void setUvIndex(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 123));
		this.uvIndex = value;
	}

	public final CharSequence getHumidity() {
		return this.humidity;
	}

	public final void setHumidity(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 173));
		this.humidity = value;
	}

	public final CharSequence getHour() {
		return this.hour;
	}

	public final void setHour(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 71));
		this.hour = value;
	}

	public final int getHighTempValue() {
		return this.highTempValue;
	}

	public final void setHighTempValue(int value) {
		this.highTempValue = value;
	}

	public final CharSequence getTempLow() {
		return this.tempLow;
	}

	public final void setTempLow(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 167));
		this.tempLow = value;
	}

	public final void setTemperatureValue(int value) {
		this.temperatureValue = value;
	}

	public final int getLowTempValue() {
		return this.lowTempValue;
	}

	public final void setLowTempValue(int value) {
		this.lowTempValue = value;
	}

	public final CharSequence getWindSpeed() {
		return this.windSpeed;
	}

	public final void setWindSpeed(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 240));
		this.windSpeed = value;
	}

	public final int getWindValue() {
		return this.windValue;
	}

	public final void setWindValue(int value) {
		this.windValue = value;
	}

	public final CharSequence getTempHigh() {
		return this.tempHigh;
	}

	public final void setTempHigh(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 165));
		this.tempHigh = value;
	}

	public final CharSequence getDate() {
		return this.date;
	}

	public final void setDate(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 5));
		this.date = value;
	}

	public final CharSequence getColdIndex() {
		return this.coldIndex;
	}

	public final void setColdIndex(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 211));
		this.coldIndex = value;
	}

	public final CharSequence getDressingIndex() {
		return this.dressingIndex;
	}

	public final void setDressingIndex(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 139));
		this.dressingIndex = value;
	}

	// Falls back to today's date, formatted, when no label is set
	public final CharSequence getDateLabel() {
		CharSequence label = this.dateLabel;
		// Null and empty are treated alike. Once a formatted date is stored, later calls return it
		// unchanged, so a label first read on one day keeps that day after midnight until
		// setDateLabel replaces it.
		if (label == null || label.length() == 0) {
			// The pattern comes from a decoded constant. The time is taken from the
			// default-timezone Calendar at the moment of the first empty read.
			String formatted = new SimpleDateFormat(TextDecoder.decode(new byte[]{}, 199)).format(Calendar.getInstance().getTime());
			Intrinsics.checkNotNullExpressionValue(formatted, TextDecoder.decode(new byte[]{}, 10));
			this.dateLabel = formatted;
		}

		return this.dateLabel;
	}

	public final void setDateLabel(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 113));
		this.dateLabel = value;
	}

	public final CharSequence getLifeIndex() {
		return this.lifeIndex;
	}

	public final void setLifeIndex(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 224));
		this.lifeIndex = value;
	}

	// Derived from the calendar when no text is set yet
	public final String getCalendarText() {
		CharSequence text = this.calendarText;
		// The text is computed only while the cache is empty. If calendar is null, the empty text
		// is returned and the next call tries again; if dayLabel returns an empty string, the
		// formatter runs on every call.
		if (text == null || text.length() == 0) {
			Calendar currentCalendar = this.calendar;
			if (currentCalendar != null) {
				app.icons.mapping.mapping.mapping.LabelFormatter utils = app.icons.mapping.mapping.mapping.LabelFormatter.INSTANCE;
				// The cached result is not refreshed when setCalendar later swaps the calendar.
				// Calling setCalendarText with an empty string clears the cache, so the next read
				// derives the text again.
				this.calendarText = utils.dayLabel(currentCalendar);
			}
		}

		return this.calendarText;
	}

	public final void setCalendarText(String value) {
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 38));
		this.calendarText = value;
	}

    public final int getSortOrder() {
		return this.sortOrder;
	}

	public final void setSortOrder(int value) {
		this.sortOrder = value;
	}

	/**
	 * The next isWarning call discards this value, because it recomputes the flag from the
	 * calendar text; equals and hashCode also call isWarning.
	 */
	public final void setWarning(boolean value) {
		this.warning = value;
	}

	public final CharSequence getWindName() {
		return this.windName;
	}

	public final void setWindName(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 18));
		this.windName = value;
	}

	public final CharSequence getTemperature() {
		return this.temperature;
	}

	public final void setTemperature(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 205));
		this.temperature = value;
	}

	public final CharSequence getSummary() {
		return this.summary;
	}

	public final void setSummary(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 108));
		this.summary = value;
	}

	public final int getTemperatureValue() {
		return this.temperatureValue;
	}

	public final int getRank() {
		return this.rank;
	}

	public final void setRank(int value) {
		this.rank = value;
	}

	public final CharSequence getWindClassNight() {
		return this.windClassNight;
	}

	public final void setWindClassNight(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 177));
		this.windClassNight = value;
	}

	public final void setVisibility(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 55));
		this.visibility = value;
	}

	/**
	 * Returns the summaryText field, which setPressure writes; equals compares that field through
	 * this getter.
	 */
	public final CharSequence getPressure() {
		return this.summaryText;
	}

	public final void setPressure(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 223));
		this.summaryText = value;
	}

	// True when the calendar text is one of three specific labels
	public final boolean isWarning() {
		// Reading through getCalendarText may derive and cache the text from the calendar as a
		// side effect. The warning field is written on every path out of this method.
		String text = this.getCalendarText();
		// Matching runs in two stages: the hash picks at most one candidate label, and equals
		// confirms it. A text that shares a hash with a label but differs in content still ends at
		// false.
		int hash = text.hashCode();
		if (hash != 648095) {
			if (hash != 689883) {
				if (hash == 832731) {
					if (text.equals(TextDecoder.decode(new byte[]{}, 181))) {
						this.warning = true;
						return true;
					}
				}
			} else if (text.equals(StringDecoder.decode(new byte[]{}, 20))) {
				this.warning = true;
				return true;
			}
		} else if (text.equals(StringDecoder.decode(new byte[]{}, 43))) {
			this.warning = true;
			return true;
		}

		// Reached by any text that matches none of the three labels, including the empty text
		// returned when no calendar is set.
		this.warning = false;
		return false;
	}

	public final CharSequence getVisibility() {
		return this.visibility;
	}

	public final CharSequence getSunrise() {
		return this.sunrise;
	}

	public final void setSunrise(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 128));
		this.sunrise = value;
	}

	public final CharSequence getSunset() {
		return this.sunset;
	}

	public final void setSunset(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 9));
		this.sunset = value;
	}

	public final Date getUpdateTime() {
		return this.updateTime;
	}

	public final void setUpdateTime(Date value) {
		this.updateTime = value;
	}

	public final Calendar getCalendar() {
		return this.calendar;
	}

	public final void setCalendar(Calendar value) {
		this.calendar = value;
	}

	public final CharSequence getPrecipitation() {
		return this.precipitation;
	}

	public final void setPrecipitation(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 84));
		this.precipitation = value;
	}

	public final CharSequence getWindDirection() {
		return this.windDirection;
	}

	public final void setWindDirection(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 111));
		this.windDirection = value;
	}

	public final CharSequence getWindNameNight() {
		return this.windNameNight;
	}

	public final void setWindNameNight(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{}, 129));
		this.windNameNight = value;
	}

	public final CharSequence getWindClass() {
		return this.windClass;
	}

	public final void setWindClass(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 97));
		this.windClass = value;
	}

    /**
     * Gson uses this constructor, so fields missing from the JSON keep these empty strings, zero
     * ints and null dates.
     */
    public WeatherInfo() {
        this.temperature = "";
        this.windName = "";
        this.windDirection = "";
        this.humidity = "";
        this.precipitation = "";
        this.airQualityIndex = "";
        this.summary = "";
        this.summaryText = "";
        this.windClass = "";
        this.tempLow = "";
        this.tempHigh = "";
        this.windSpeed = "";
        this.uvIndex = "";
        this.visibility = "";
        this.sunrise = "";
        this.sunset = "";
        this.lifeIndex = "";
        this.coldIndex = "";
        this.dressingIndex = "";
        this.calendarText = "";
    }

	@Override
    public boolean equals(Object other) {
        // Requires the exact runtime class, then compares field by field and returns at the first
        // mismatch. Intrinsics.areEqual uses each value's own equals, so a String and a
        // StringBuilder holding the same characters count as different.
        if (this == other) {
            return true;
        } else {
            Class otherClass;
            if (other == null) {
                otherClass = null;
            } else {
                otherClass = other.getClass();
            }

            if (!Intrinsics.areEqual(WeatherInfo.class, otherClass)) {
                return false;
            } else if (other == null) {
                throw new NullPointerException(TextDecoder.decode(new byte[]{}, 43));
            } else {
                WeatherInfo data = (WeatherInfo) other;
                if (!Intrinsics.areEqual(this.getTemperature(), data.getTemperature())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getTempLow(), data.getTempLow())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getTempHigh(), data.getTempHigh())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getWindClass(), data.getWindClass())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getWindName(), data.getWindName())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getHumidity(), data.getHumidity())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getPrecipitation(), data.getPrecipitation())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getWindDirection(), data.getWindDirection())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getWindSpeed(), data.getWindSpeed())) {
                    return false;
                } else if (this.getWindValue() != data.getWindValue()) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getUvIndex(), data.getUvIndex())) {
                    return false;
                } else if (this.getAirQualityValue() != data.getAirQualityValue()) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getAirQualityIndex(), data.getAirQualityIndex())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getVisibility(), data.getVisibility())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getSunrise(), data.getSunrise())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getSunset(), data.getSunset())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getPressure(), data.getPressure())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.updateTime, data.getUpdateTime())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.calendar, data.getCalendar())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getHour(), data.getHour())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getDate(), data.getDate())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getLifeIndex(), data.getLifeIndex())) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getColdIndex(), data.getColdIndex())) {
                    // getCalendarText may compute and cache the calendar text on either object
                    // during the comparison.
                    return false;
                } else if (!Intrinsics.areEqual(this.getCalendarText(), data.getCalendarText())) {
                    // Calls isWarning on both sides, which derives each object's warning flag
                    // again and overwrites it, so equals is not free of side effects.
                    return false;
                } else if (this.isWarning() != data.isWarning()) {
                    return false;
                } else if (!Intrinsics.areEqual(this.getSummary(), data.getSummary())) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.getDressingIndex(), data.getDressingIndex());
                }
            }
        }
    }

	@Override
	public int hashCode() {
		// Folds in the same fields that equals compares, in the same order, with multiplier 31, so
		// equal records hash alike. Fields outside equals, such as rank and the night wind fields,
		// never reach the hash.
		int result = this.temperature.hashCode() * 31;
		result = HashHelper.combine(this.tempLow, result, 31);
		result = HashHelper.combine(this.tempHigh, result, 31);
		result = HashHelper.combine(this.windClass, result, 31);
		result = HashHelper.combine(this.windName, result, 31);
		result = HashHelper.combine(this.humidity, result, 31);
		result = HashHelper.combine(this.precipitation, result, 31);
		result = HashHelper.combine(this.windDirection, result, 31);
		// Int fields are added to the preceding combine result and the sum is multiplied by 31.
		// With a combine result of 100 and a windValue of 3, this step yields (100 + 3) * 31 =
		// 3193.
		result = (HashHelper.combine(this.windSpeed, result, 31) + this.windValue) * 31;
		result = (HashHelper.combine(this.uvIndex, result, 31) + this.airQualityValue) * 31;
		result = HashHelper.combine(this.airQualityIndex, result, 31);
		result = HashHelper.combine(this.visibility, result, 31);
		result = HashHelper.combine(this.sunrise, result, 31);
		result = HashHelper.combine(this.sunset, result, 31);
		result = HashHelper.combine(this.summaryText, result, 31);
		Date time = this.updateTime;
		// A null updateTime adds 0, which matches equals treating two nulls as equal.
		result = (result + (time == null ? 0 : time.hashCode())) * 31;
		Calendar currentCalendar = this.calendar;
		result = (result + (currentCalendar != null ? currentCalendar.hashCode() : 0)) * 31;
		result = HashHelper.combine(this.hour, result, 31);
		result = HashHelper.combine(this.date, result, 31);
		result = HashHelper.combine(this.lifeIndex, result, 31);
		result = HashHelper.combine(this.coldIndex, result, 31);
		// Uses the getters rather than the fields, so hashing can cache the calendar text and
		// reset warning, just as equals does. Boolean.hashCode adds 1231 for true and 1237 for
		// false.
		result = (this.getCalendarText().hashCode() + result) * 31;
		result = (Boolean.hashCode(this.isWarning()) + result) * 31;
		result = HashHelper.combine(this.summary, result, 31);
		// The last field is added without a trailing multiply by 31.
		return this.dressingIndex.hashCode() + result;
	}

	@Override
	public String toString() {
		// Reads fields directly, so unlike equals and hashCode it never triggers the calendar-text
		// or warning derivation. It shows rank and the three temperature levels but omits the
		// night wind fields, dateLabel, calendarText, sortOrder and warning.
		return StringDecoder.decode(new byte[]{}, 94) + this.temperatureValue
				+ TextDecoder.decode(new byte[]{}, 227) + this.highTempValue
				+ TextDecoder.decode(new byte[]{}, 68) + this.lowTempValue
				+ TextDecoder.decode(new byte[]{}, 32) + this.temperature
				+ TextDecoder.decode(new byte[]{}, 242) + this.tempLow
				+ StringDecoder.decode(new byte[]{}, 21) + this.tempHigh
				+ StringDecoder.decode(new byte[]{}, 246) + this.windClass
				+ TextDecoder.decode(new byte[]{}, 112) + this.windName
				+ TextDecoder.decode(new byte[]{}, 231) + this.rank
				+ TextDecoder.decode(new byte[]{}, 151) + this.humidity
				+ TextDecoder.decode(new byte[]{}, 22) + this.precipitation
				+ StringDecoder.decode(new byte[]{}, 215) + this.windDirection
				+ StringDecoder.decode(new byte[]{}, 94) + this.windSpeed
				+ StringDecoder.decode(new byte[]{}, 109) + this.windValue
				+ TextDecoder.decode(new byte[]{}, 172) + this.uvIndex
				+ TextDecoder.decode(new byte[]{}, 75) + this.airQualityValue
				+ TextDecoder.decode(new byte[]{}, 45) + this.airQualityIndex
				+ StringDecoder.decode(new byte[]{}, 129) + this.visibility
				+ TextDecoder.decode(new byte[]{}, 95) + this.sunrise
				+ TextDecoder.decode(new byte[]{}, 140) + this.sunset
				+ TextDecoder.decode(new byte[]{}, 49) + this.summaryText
				+ StringDecoder.decode(new byte[]{}, 201) + this.updateTime
				+ StringDecoder.decode(new byte[]{}, 174) + this.calendar
				+ TextDecoder.decode(new byte[]{}, 57) + this.hour
				+ StringDecoder.decode(new byte[]{}, 84) + this.date
				+ TextDecoder.decode(new byte[]{}, 1) + this.lifeIndex
				+ TextDecoder.decode(new byte[]{}, 4) + this.coldIndex
				+ TextDecoder.decode(new byte[]{}, 126) + this.summary
				+ StringDecoder.decode(new byte[]{}, 136) + this.dressingIndex
				+ ")";
	}

	public WeatherInfo copy() {
		// Shallow: the new instance holds the same CharSequence, Date and Calendar references, so
		// a change made to the shared Calendar shows in both. Fields the constructor does not take
		// (windClassNight, windNameNight, dateLabel, calendarText, rank, sortOrder and warning)
		// start at their defaults in the copy.
		return new WeatherInfo(this.temperatureValue, this.highTempValue, this.lowTempValue, this.temperature, this.tempLow, this.tempHigh, this.windClass, this.windName, this.humidity, this.precipitation, this.windDirection, this.windSpeed, this.windValue, this.uvIndex, this.airQualityValue, this.airQualityIndex, this.visibility, this.sunrise, this.sunset, this.summaryText, this.updateTime, this.calendar, this.hour, this.date, this.lifeIndex, this.coldIndex, this.summary, this.dressingIndex);
	}

	public WeatherInfo(int temperatureValue, int highTempValue, int lowTempValue, CharSequence temperature, CharSequence tempLow, CharSequence tempHigh, CharSequence windClass, CharSequence windName, CharSequence humidity, CharSequence precipitation, CharSequence windDirection, CharSequence windSpeed, int windValue, CharSequence uvIndex, int airQualityValue, CharSequence airQualityIndex, CharSequence visibility, CharSequence sunrise, CharSequence sunset, CharSequence summaryText, Date updateTime, Calendar calendar, CharSequence hour, CharSequence date, CharSequence lifeIndex, CharSequence coldIndex, CharSequence summary, CharSequence dressingIndex) {
		super();
		// Together with the field initializers, this block leaves fields that have no matching
		// parameter, such as calendarText and the night wind fields, empty rather than null.
		this.visibility = "";
		this.temperature = "";
		this.windName = "";
		this.windDirection = "";
		this.humidity = "";
		this.precipitation = "";
		this.airQualityIndex = "";
		this.summary = "";
		this.summaryText = "";
		this.windClass = "";
		this.tempLow = "";
		this.tempHigh = "";
		this.windSpeed = "";
		this.uvIndex = "";
		this.visibility = "";
		this.sunrise = "";
		this.sunset = "";
		this.lifeIndex = "";
		this.coldIndex = "";
		this.dressingIndex = "";
		this.calendarText = "";
		// Every CharSequence argument is checked before any is assigned, so one null argument
		// aborts construction. updateTime and calendar are taken unchecked and may be null.
		Intrinsics.checkNotNullParameter(temperature, TextDecoder.decode(new byte[]{}, 217));
		Intrinsics.checkNotNullParameter(tempLow, StringDecoder.decode(new byte[]{}, 80));
		Intrinsics.checkNotNullParameter(tempHigh, TextDecoder.decode(new byte[]{}, 0));
		Intrinsics.checkNotNullParameter(windClass, StringDecoder.decode(new byte[]{}, 60));
		Intrinsics.checkNotNullParameter(windName, StringDecoder.decode(new byte[]{}, 30));
		Intrinsics.checkNotNullParameter(humidity, StringDecoder.decode(new byte[]{}, 61));
		Intrinsics.checkNotNullParameter(precipitation, StringDecoder.decode(new byte[]{}, 229));
		Intrinsics.checkNotNullParameter(windDirection, StringDecoder.decode(new byte[]{}, 35));
		Intrinsics.checkNotNullParameter(windSpeed, StringDecoder.decode(new byte[]{}, 208));
		Intrinsics.checkNotNullParameter(uvIndex, TextDecoder.decode(new byte[]{}, 183));
		Intrinsics.checkNotNullParameter(airQualityIndex, TextDecoder.decode(new byte[]{}, 133));
		Intrinsics.checkNotNullParameter(visibility, StringDecoder.decode(new byte[]{}, 28));
		Intrinsics.checkNotNullParameter(sunrise, TextDecoder.decode(new byte[]{}, 243));
		Intrinsics.checkNotNullParameter(sunset, TextDecoder.decode(new byte[]{}, 33));
		Intrinsics.checkNotNullParameter(summaryText, StringDecoder.decode(new byte[]{}, 115));
		Intrinsics.checkNotNullParameter(hour, StringDecoder.decode(new byte[]{}, 196));
		Intrinsics.checkNotNullParameter(date, StringDecoder.decode(new byte[]{}, 108));
		Intrinsics.checkNotNullParameter(lifeIndex, TextDecoder.decode(new byte[]{}, 155));
		Intrinsics.checkNotNullParameter(coldIndex, TextDecoder.decode(new byte[]{}, 147));
		Intrinsics.checkNotNullParameter(summary, TextDecoder.decode(new byte[]{}, 91));
		Intrinsics.checkNotNullParameter(dressingIndex, TextDecoder.decode(new byte[]{}, 69));

        // These assignments run only after every null check has passed.
        this.temperatureValue = temperatureValue;
        this.highTempValue = highTempValue;
        this.lowTempValue = lowTempValue;
        this.temperature = temperature;
        this.tempLow = tempLow;
        this.tempHigh = tempHigh;
        this.windClass = windClass;
        this.windName = windName;
        this.humidity = humidity;
        this.precipitation = precipitation;
        this.windDirection = windDirection;
        this.windSpeed = windSpeed;
        this.windValue = windValue;
        this.uvIndex = uvIndex;
        this.airQualityValue = airQualityValue;
        this.airQualityIndex = airQualityIndex;
        this.visibility = visibility;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.summaryText = summaryText;
		this.updateTime = updateTime;
		this.calendar = calendar;
		this.hour = hour;
		this.date = date;
		this.lifeIndex = lifeIndex;
		this.coldIndex = coldIndex;
		this.summary = summary;
		this.dressingIndex = dressingIndex;
	}

}
