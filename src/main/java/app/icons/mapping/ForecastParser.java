/*
 * Turns remote forecast entities into display models. A daily ResultCallback becomes ListObserver
 * entries through parseHours, or a ForecastDays through parseDays. An HourlyForecast becomes a
 * Timestamp through buildTimestamp, and a CurrentForecast becomes one WeatherReport through
 * buildCurrent. Every index-driven builder reads the same position from several parallel lists, so
 * each list needs at least as many entries as the list that sets the count. The three formatter
 * fields are shared by all builders, and each parse or format on them runs inside a synchronized
 * block on that formatter. getTempRange then reduces a built Timestamp to its lowest and highest
 * hourly temperature text.
 */
package app.icons.mapping;

import app.core.common.util.ext.number.NumberUtil;
import app.icons.mapping.mapping.mapping.LabelFormatter;
import app.util.text.codec.impl.TextDecoder;
import app.weather.data.forecast.model.ActionResult;
import app.weather.data.forecast.model.AppComponentHolder;
import app.weather.data.forecast.model.DetailItem;
import app.weather.data.forecast.model.EventLogger;
import app.weather.data.forecast.model.FileLogger;
import app.weather.data.forecast.model.FragmentManager;
import app.weather.data.forecast.model.HourlyWind;
import app.weather.data.forecast.model.LineItem;
import app.weather.data.forecast.model.Logger;
import app.weather.data.forecast.model.NoteItem;
import app.weather.data.forecast.model.Range;
import app.weather.data.forecast.model.Reading;
import app.weather.data.forecast.model.SourceRow;
import app.sources.SourceSetting;
import app.sources.StringTable;
import app.weather.data.forecast.model.SummaryItem;
import app.weather.data.forecast.model.SunRow;
import app.weather.data.forecast.model.TagItem;
import app.weather.data.forecast.model.WindInfo;
import app.weather.data.forecast.remote.api.entity.CurrentForecast;
import app.weather.data.forecast.remote.api.entity.DateValue;
import app.weather.data.forecast.remote.api.entity.HourlyForecast;
import app.weather.data.forecast.remote.api.entity.HourlyValue;
import app.weather.data.forecast.remote.api.entity.ResultCallback;

import com.strings.codec.StringDecoder;

import kotlin.Pair;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ForecastParser {
    /**
     * Number pattern used only by buildCurrent, to format precipitation after it is divided by
     * 1000.
     */
    private final DecimalFormat tempFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, 112));
    /**
     * Parser for every raw date string in the source entities; a string that does not match its
     * pattern makes the calling builder throw ParseException.
     */
    private final SimpleDateFormat dateParser = new SimpleDateFormat(TextDecoder.decode(new byte[]{}, 20));
    /**
     * Formatter for the display date strings that buildHour and buildDayDetail produce from
     * already parsed dates.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 105));

    /**
     * Builds one ListObserver from position hour of the source lists. Temperatures, winds, dates,
     * source rows and the daytime and nighttime date lists are required: a null list or a null
     * value fails with NullPointerException. The source holder, the action lists and the
     * probabilities are optional and are skipped when absent. An index past the end of any list it
     * reads throws IndexOutOfBoundsException.
     */
    private final ListObserver buildHour(ResultCallback source, int hour) throws ParseException {
        ListObserver hourly = new ListObserver();
        List<FileLogger> temps = source.getTemperatures();
        Objects.requireNonNull(temps);
        Range pair = temps.get(hour);
        Float high = (Float) pair.getHigh();
        Objects.requireNonNull(high);
        // The high and low values are rounded to integer levels first, because the text fields
        // below are built from the stored levels and not from the raw floats.
        hourly.setTemperatureLevel(NumberUtil.round(high));
        Float low = (Float) pair.getLow();
        Objects.requireNonNull(low);
        hourly.setLowTemperatureLevel(NumberUtil.round(low));
        // toText must run after the levels are set, since it reads them back through the getters.
        hourly.setUvIndex(this.toText(hourly.getHighTemperatureLevel()));
        hourly.setLowTemperature(this.toText(hourly.getLowTemperatureLevel()));
        List<FragmentManager> winds = source.getWinds();
        Objects.requireNonNull(winds);
        Range range = winds.get(hour);
        WindInfo wind = (WindInfo) range.getAverage();
        Objects.requireNonNull(wind);
        // Both the speed here and the direction below come from the same average WindInfo.
        // LabelFormatter turns the one speed into a text label and into a numeric level.
        float speed = wind.getSpeed();
        LabelFormatter mapper = LabelFormatter.INSTANCE;
        hourly.setWindPower(mapper.beaufortLabel(speed));
        hourly.setWindLevel(mapper.beaufortLevel(speed));
        WindInfo wind2 = (WindInfo) range.getAverage();
        Objects.requireNonNull(wind2);
        hourly.setWindDirectionLabel(mapper.directionLabel(wind2.getDirection()));
        AppComponentHolder holder = source.getSourceHolder();
        // Air quality is optional. If the holder or its list is null, these fields keep the values
        // a new ListObserver starts with, but a present list must have a non-null reading at this
        // index.
        if (holder != null) {
            List sources = holder.getSources();
            if (sources != null) {
                Reading.Sample reading = ((SourceSetting) sources.get(hour)).getReading();
                Objects.requireNonNull(reading);
                hourly.setNoteLevel(NumberUtil.round(reading.getValue()));
                hourly.setAirQualityLevel(mapper.airQualityLevel(hourly.getAirQualityValue()));
            }
        }
        List<DateValue<String>> dates = source.getDates();
        Objects.requireNonNull(dates);
        DateValue<String> date = dates.get(hour);
        Date parsed;
        // SimpleDateFormat keeps mutable parse state, so the shared instance is locked for the
        // length of each call.
        synchronized (this.dateParser) {
            parsed = this.dateParser.parse(date.getDate());
        }
        hourly.setDate(parsed);
        String dateString;
        synchronized (this.dateFormatter) {
            dateString = this.dateFormatter.format(hourly.getDate());
        }
        hourly.setDateString(dateString);
        // The Calendar is built from the parsed instant with the default time zone and locale, so
        // callers can read calendar fields without parsing again.
        Calendar calendar = Calendar.getInstance();
        Date id2 = hourly.getDate();
        Objects.requireNonNull(id2);
        calendar.setTimeInMillis(id2.getTime());
        hourly.setCalendar(calendar);
        String value = date.getValue();
        Objects.requireNonNull(value);
        // The same value text feeds two fields: the raw text goes into version, and the
        // StringTable lookup of it goes into windName.
        hourly.setVersion(value);
        StringTable.Lookup lookup = StringTable.LOOKUP;
        String text3 = date.getValue();
        Objects.requireNonNull(text3);
        hourly.setWindName(lookup.decode(text3));
        List<SunRow> rows = source.getSourceRows();
        Objects.requireNonNull(rows);
        SourceRow row = rows.get(hour);
        // A null row is allowed and leaves the sun times unset. Here the first entry's text goes
        // to sunset and the second to sunrise.
        if (row != null) {
            hourly.setSunset(row.getFirst().getText());
            hourly.setSunrise(row.getSecond().getText());
        }
        ActionResult actions = source.getActions();
        Range event = null;
        List<TagItem> labels;
        Logger.Tag label;
        // Each of the five action lists is read the same way. A null ActionResult, a null list, a
        // null element or a null value all end as "", so these text fields are never left null.
        // For example, actions present but labels null gives visibility "".
        if (actions != null && (labels = actions.getLabels()) != null) {
            label = labels.get(hour);
        } else {
            label = null;
        }
        String value3;
        if (label == null || (value3 = label.getValue()) == null) {
            value3 = "";
        }
        hourly.setVisibility(value3);
        ActionResult actions2 = source.getActions();
        List<NoteItem> fragments;
        Logger.Note note;
        if (actions2 != null && (fragments = actions2.getFragments()) != null) {
            note = fragments.get(hour);
        } else {
            note = null;
        }
        String value2;
        if (note == null || (value2 = note.getValue()) == null) {
            value2 = "";
        }
        hourly.setSummary(value2);
        ActionResult actions3 = source.getActions();
        List<SummaryItem> icons;
        Logger.Summary summary;
        if (actions3 != null && (icons = actions3.getIcons()) != null) {
            summary = icons.get(hour);
        } else {
            summary = null;
        }
        String value4;
        if (summary == null || (value4 = summary.getValue()) == null) {
            value4 = "";
        }
        hourly.setIconCode(value4);
        ActionResult actions4 = source.getActions();
        List<DetailItem> defaults;
        Logger.Detail detail;
        if (actions4 != null && (defaults = actions4.getDefaults()) != null) {
            detail = defaults.get(hour);
        } else {
            detail = null;
        }
        String value5;
        if (detail == null || (value5 = detail.getValue()) == null) {
            value5 = "";
        }
        hourly.setRemark(value5);
        ActionResult actions5 = source.getActions();
        List<LineItem> entries;
        Logger.Line line;
        if (actions5 != null && (entries = actions5.getEntries()) != null) {
            line = entries.get(hour);
        } else {
            line = null;
        }
        String value6;
        if (line == null || (value6 = line.getValue()) == null) {
            value6 = "";
        }
        hourly.setLifeLevel(value6);
        List<EventLogger> probabilities = source.getProbabilities();
        // Precipitation is set only when the probabilities list, its element and the element's
        // average all exist. The average is treated as a fraction: 0.5 becomes 50 after scaling
        // and rounding, giving "50%".
        if (probabilities != null) {
            event = probabilities.get(hour);
        }
        if (event != null) {
            Number ratio = (Float) event.getAverage();
            if (ratio != null) {
                hourly.setPrecipitation(NumberUtil.round(ratio.floatValue() * 100) + "%");
            }
        }
        // The daytime entry and then the nighttime entry overwrite the date fields set above.
        List<DateValue<String>> daytimeDates = source.getDaytimeDates();
        Objects.requireNonNull(daytimeDates);
        List<DateValue<String>> nighttimeDates = source.getNighttimeDates();
        Objects.requireNonNull(nighttimeDates);
        // The daytime date is parsed and stored here, then replaced by the nighttime date further
        // down. Only the nighttime instant survives in date and calendar, while dateString keeps
        // the text formatted from the main dates list.
        DateValue<String> daytime = daytimeDates.get(hour);
        Date dayDate;
        synchronized (this.dateParser) {
            dayDate = this.dateParser.parse(daytime.getDate());
        }
        hourly.setDate(dayDate);
        String text = daytime.getValue();
        Objects.requireNonNull(text);
        hourly.setVersion(text);
        String text2 = daytime.getValue();
        Objects.requireNonNull(text2);
        hourly.setWindName(lookup.decode(text2));
        DateValue<String> dateValue = nighttimeDates.get(hour);
        Date nightDate;
        synchronized (this.dateParser) {
            nightDate = this.dateParser.parse(dateValue.getDate());
        }
        // Every date and calendar field read after this point reflects the nighttime entry.
        hourly.setDate(nightDate);
        Calendar calendar2 = Calendar.getInstance();
        Date id3 = hourly.getDate();
        Objects.requireNonNull(id3);
        calendar2.setTimeInMillis(id3.getTime());
        hourly.setCalendar(calendar2);
        String text5 = dateValue.getValue();
        Objects.requireNonNull(text5);
        // Humidity gets the raw nighttime value text, and windCategory gets its StringTable
        // lookup.
        hourly.setHumidity(text5);
        String text6 = dateValue.getValue();
        Objects.requireNonNull(text6);
        hourly.setWindCategory(lookup.decode(text6));
        return hourly;
    }

    /**
     * Builds a ListObserver from only the daytime and nighttime entries at index. Each setter is
     * called first with daytime data and then with nighttime data, so dateString, date and
     * calendar end up holding the nighttime values. Version and windName keep the daytime value,
     * and humidity and windCategory get the nighttime value. Both lists are required and must be
     * non-null.
     */
    private final ListObserver buildDayPair(ResultCallback source, int index) throws ParseException {
        List<DateValue<String>> daytimeDates = source.getDaytimeDates();
        Objects.requireNonNull(daytimeDates);
        List<DateValue<String>> nighttimeDates = source.getNighttimeDates();
        Objects.requireNonNull(nighttimeDates);
        ListObserver observer = new ListObserver();
        DateValue<String> dateValue = daytimeDates.get(index);
        observer.setDateString(dateValue.getDate());
        Date date;
        synchronized (this.dateParser) {
            date = this.dateParser.parse(dateValue.getDate());
        }
        observer.setDate(date);
        Calendar calendar = Calendar.getInstance();
        Date id = observer.getDate();
        Objects.requireNonNull(id);
        calendar.setTimeInMillis(id.getTime());
        observer.setCalendar(calendar);
        String value = dateValue.getValue();
        Objects.requireNonNull(value);
        observer.setVersion(value);
        StringTable.Lookup lookup = StringTable.LOOKUP;
        String text = dateValue.getValue();
        Objects.requireNonNull(text);
        observer.setWindName(lookup.decode(text));
        DateValue<String> dateValue2 = nighttimeDates.get(index);
        // This overwrites the daytime dateString set above with the raw, unformatted nighttime
        // date text.
        observer.setDateString(dateValue2.getDate());
        Date date2;
        synchronized (this.dateParser) {
            date2 = this.dateParser.parse(dateValue2.getDate());
        }
        observer.setDate(date2);
        Calendar calendar2 = Calendar.getInstance();
        Date id2 = observer.getDate();
        Objects.requireNonNull(id2);
        calendar2.setTimeInMillis(id2.getTime());
        observer.setCalendar(calendar2);
        String value4 = dateValue2.getValue();
        Objects.requireNonNull(value4);
        observer.setHumidity(value4);
        String text2 = dateValue2.getValue();
        Objects.requireNonNull(text2);
        observer.setWindCategory(lookup.decode(text2));
        return observer;
    }

    /**
     * Builds the detailed WeatherReport for one day at index, from the same parallel lists
     * buildHour reads, but into WeatherReport fields. Both temperatures are kept as levels and as
     * text, and wind gives a direction, label and level. The action lists fill uvIndex, lifeLevel,
     * coldLevel, dressingLevel and note, each defaulting to "". Required lists that are null, or
     * indexes past their ends, fail as in buildHour.
     */
    private final WeatherReport buildDayDetail(ResultCallback source, int index) throws ParseException {
        WeatherReport detail = new WeatherReport();
        List<FileLogger> temps = source.getTemperatures();
        Objects.requireNonNull(temps);
        Range pair = temps.get(index);
        Float low = (Float) pair.getLow();
        Objects.requireNonNull(low);
        detail.setLowTemperatureLevel(NumberUtil.round(low));
        Float high = (Float) pair.getHigh();
        Objects.requireNonNull(high);
        // Both levels are stored before either text, because toText reads them back through the
        // getters.
        detail.setHighTemperatureLevel(NumberUtil.round(high));
        detail.setLowTemperature(this.toText(detail.getLowTemperatureLevel()));
        detail.setHighTemperature(this.toText(detail.getHighTemperatureLevel()));
        List<FragmentManager> winds = source.getWinds();
        Objects.requireNonNull(winds);
        Range range = winds.get(index);
        WindInfo wind = (WindInfo) range.getAverage();
        Objects.requireNonNull(wind);
        float speed = wind.getSpeed();
        LabelFormatter mapper = LabelFormatter.INSTANCE;
        detail.setWindPower(mapper.beaufortLabel(speed));
        detail.setWindLevel(mapper.beaufortLevel(speed));
        WindInfo wind2 = (WindInfo) range.getAverage();
        Objects.requireNonNull(wind2);
        detail.setWindDirection(mapper.directionLabel(wind2.getDirection()));
        AppComponentHolder holder = source.getSourceHolder();
        if (holder != null) {
            List sources = holder.getSources();
            if (sources != null) {
                Reading.Sample reading = ((SourceSetting) sources.get(index)).getReading();
                Objects.requireNonNull(reading);
                // The reading is rounded to a level first, and the label is then mapped from that
                // stored level.
                detail.setAirQualityLevel(NumberUtil.round(reading.getValue()));
                detail.setAirQuality(mapper.airQualityLevel(detail.getAirQualityLevel()));
            }
        }
        List<DateValue<String>> dates = source.getDates();
        Objects.requireNonNull(dates);
        DateValue<String> date = dates.get(index);
        Date parsed;
        synchronized (this.dateParser) {
            parsed = this.dateParser.parse(date.getDate());
        }
        detail.setDate(parsed);
        String string;
        synchronized (this.dateFormatter) {
            string = this.dateFormatter.format(detail.getDate());
        }
        // Unlike buildDay, daily holds the dateFormatter output rather than the raw date string.
        detail.setDaily(string);
        Calendar calendar = Calendar.getInstance();
        Date id3 = detail.getDate();
        Objects.requireNonNull(id3);
        calendar.setTimeInMillis(id3.getTime());
        detail.setCalendar(calendar);
        String value = date.getValue();
        Objects.requireNonNull(value);
        // The raw value text goes to windCategory and its StringTable lookup to windName; buildDay
        // and buildHourly keep the same pairing.
        detail.setWindCategory(value);
        StringTable.Lookup lookup = StringTable.LOOKUP;
        String text = date.getValue();
        Objects.requireNonNull(text);
        detail.setWindName(lookup.decode(text));
        List<SunRow> rows = source.getSourceRows();
        Objects.requireNonNull(rows);
        SourceRow row = rows.get(index);
        // A null row leaves the sun times unset. Here, unlike buildHour, the first entry's text
        // goes to sunrise and the second to sunset.
        if (row != null) {
            detail.setSunrise(row.getFirst().getText());
            detail.setSunset(row.getSecond().getText());
        }
        ActionResult actions = source.getActions();
        Range event = null;
        List<TagItem> labels;
        Logger.Tag label;
        if (actions != null && (labels = actions.getLabels()) != null) {
            label = labels.get(index);
        } else {
            label = null;
        }
        String value4;
        if (label == null || (value4 = label.getValue()) == null) {
            value4 = "";
        }
        detail.setUvIndex(value4);
        ActionResult actions2 = source.getActions();
        List<NoteItem> fragments;
        Logger.Note note;
        if (actions2 != null && (fragments = actions2.getFragments()) != null) {
            note = fragments.get(index);
        } else {
            note = null;
        }
        String value2;
        if (note == null || (value2 = note.getValue()) == null) {
            value2 = "";
        }
        detail.setLifeLevel(value2);
        ActionResult actions3 = source.getActions();
        List<SummaryItem> icons;
        Logger.Summary summary;
        if (actions3 != null && (icons = actions3.getIcons()) != null) {
            summary = icons.get(index);
        } else {
            summary = null;
        }
        String value5;
        if (summary == null || (value5 = summary.getValue()) == null) {
            value5 = "";
        }
        detail.setColdLevel(value5);
        ActionResult actions4 = source.getActions();
        List<DetailItem> defaults;
        Logger.Detail detail2;
        if (actions4 != null && (defaults = actions4.getDefaults()) != null) {
            detail2 = defaults.get(index);
        } else {
            detail2 = null;
        }
        String value6;
        if (detail2 == null || (value6 = detail2.getValue()) == null) {
            value6 = "";
        }
        detail.setDressingLevel(value6);
        ActionResult actions5 = source.getActions();
        List<LineItem> entries;
        Logger.Line line;
        if (actions5 != null && (entries = actions5.getEntries()) != null) {
            line = entries.get(index);
        } else {
            line = null;
        }
        String value7;
        if (line == null || (value7 = line.getValue()) == null) {
            value7 = "";
        }
        detail.setNote(value7);
        // The first three entries get fixed codes; later ones keep their current one.
        String text2;
        // For example, index 4 reaches the innermost branch and sets the icon code to what the new
        // report already returns. Only indexes 0, 1 and 2 get a decoded constant.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    text2 = detail.getIconCode();
                } else {
                    text2 = TextDecoder.decode(new byte[]{}, 209);
                }
            } else {
                text2 = TextDecoder.decode(new byte[]{}, 89);
            }
        } else {
            text2 = TextDecoder.decode(new byte[]{}, 23);
        }
        detail.setIconCode(text2);
        // Same rule as in buildHour: a fraction of 0.5 becomes "50%", and a missing list, element
        // or average leaves precipitation unset.
        List<EventLogger> probabilities = source.getProbabilities();
        if (probabilities != null) {
            event = probabilities.get(index);
        }
        if (event != null) {
            Number ratio = (Float) event.getAverage();
            if (ratio != null) {
                detail.setPrecipitation(NumberUtil.round(ratio.floatValue() * 100) + "%");
            }
        }
        return detail;
    }

    /**
     * Builds a date-only WeatherReport for one half of a day: include true reads the daytime list,
     * false reads the nighttime list. Daily holds the raw date string, not a formatted one, and
     * the selected list must be non-null with an entry at index.
     */
    private final WeatherReport buildDay(ResultCallback source, boolean include, int index) throws ParseException {
        List<DateValue<String>> daytimeDates;
        if (include) {
            daytimeDates = source.getDaytimeDates();
            Objects.requireNonNull(daytimeDates);
        } else {
            daytimeDates = source.getNighttimeDates();
            Objects.requireNonNull(daytimeDates);
        }
        WeatherReport part = new WeatherReport();
        DateValue<String> dateVal = daytimeDates.get(index);
        part.setDaily(dateVal.getDate());
        Date parsed;
        synchronized (this.dateParser) {
            parsed = this.dateParser.parse(dateVal.getDate());
        }
        part.setDate(parsed);
        Calendar calendar = Calendar.getInstance();
        Date date = part.getDate();
        Objects.requireNonNull(date);
        calendar.setTimeInMillis(date.getTime());
        part.setCalendar(calendar);
        String value = dateVal.getValue();
        Objects.requireNonNull(value);
        part.setWindCategory(value);
        StringTable.Lookup lookup = StringTable.LOOKUP;
        String text = dateVal.getValue();
        Objects.requireNonNull(text);
        part.setWindName(lookup.decode(text));
        return part;
    }

    /**
     * Returns one ListObserver for each entry in the main dates list; a null dates list gives an
     * empty result. The do-while is guarded by count > 0, so it runs exactly count times. Each
     * other required list must have at least count entries, or buildHour throws partway through
     * the loop.
     */
    public final List<ListObserver> parseHours(ResultCallback source) throws ParseException {
        ArrayList<ListObserver> hours = new ArrayList<>();
        List<DateValue<String>> dates = source.getDates();
        int count = dates != null ? dates.size() : 0;
        if (count > 0) {
            int i = 0;
            do {
                hours.add(this.buildHour(source, i));
                i++;
            } while (i < count);
        }
        return hours;
    }

    /**
     * Builds three parallel lists with one entry per date: the detailed report, the daytime part
     * and the nighttime part. For count 3 each list ends with three entries in index order. The
     * lists are attached to days before they are filled, so days sees the filled lists when
     * loadFrom runs after the loop. A null dates list leaves all three empty.
     */
    public final ForecastDays parseDays(ResultCallback source) throws ParseException {
        ForecastDays days = new ForecastDays();
        List<DateValue<String>> dates = source.getDates();
        int count = dates != null ? dates.size() : 0;
        ArrayList<WeatherReport> details = new ArrayList<>(count);
        ArrayList<WeatherReport> daytime = new ArrayList<>(count);
        ArrayList<WeatherReport> nighttime = new ArrayList<>(count);
        days.setDetails(details);
        days.setDaytime(daytime);
        days.setNighttime(nighttime);
        if (count > 0) {
            int i = 0;
            do {
                details.add(this.buildDayDetail(source, i));
                daytime.add(this.buildDay(source, true, i));
                nighttime.add(this.buildDay(source, false, i));
                i++;
            } while (i < count);
        }
        days.loadFrom(source);
        return days;
    }

    /**
     * Returns the lowest and highest hourly temperature as text, in the order (min, max). A null
     * or empty hours list returns a fixed pair of decoded strings instead. Each temperature must
     * be integer text, which buildHourly produces through toText. Example: hours "12", "9" and
     * "15" seed both bounds with 12, the scan then moves min to 9 and max to 15, and the result is
     * ("9", "15").
     */
    public final Pair<String, String> getTempRange(Timestamp timestamp) {
        Collection<WeatherReport> collection = timestamp.getHours();
        if (collection == null || collection.isEmpty()) {
            return new Pair<>(TextDecoder.decode(new byte[]{}, 96), TextDecoder.decode(new byte[]{}, 153));
        }
        List<WeatherReport> list = timestamp.getHours();
        CharSequence str = null;
        if (list != null) {
            WeatherReport first = list.get(0);
            if (first != null) {
                str = first.getTemperature();
            }
        }
        // The first hour seeds both bounds. A null first entry or temperature gives the text
        // "null", which parseInt rejects with NumberFormatException.
        int outMax = Integer.parseInt(String.valueOf(str));
        int outMin = outMax;
        List<WeatherReport> list2 = timestamp.getHours();
        if (list2 != null) {
            Iterator<WeatherReport> iterator = list2.iterator();
            while (iterator.hasNext()) {
                // The loop revisits the first element as well; that is harmless, because it cannot
                // move a bound that it set itself.
                int temp = Integer.parseInt(iterator.next().getTemperature().toString());
                if (temp > outMax) {
                    outMax = temp;
                }
                if (temp < outMin) {
                    outMin = temp;
                }
            }
        }
        return new Pair<>(String.valueOf(outMin), String.valueOf(outMax));
    }

    /**
     * Plain decimal text for an integer level, so that getTempRange can parse it back: -3 becomes
     * "-3".
     */
    public final String toText(int source) {
        return String.valueOf(source);
    }

    /**
     * Builds the WeatherReport for one hour at index, from three parallel lists of the
     * HourlyForecast: hour dates, winds and temperatures. Each list must be non-null and hold an
     * entry at index, and a date that does not match dateParser throws ParseException.
     */
    public final WeatherReport buildHourly(HourlyForecast source, int index) throws ParseException {
        WeatherReport hourly = new WeatherReport();
        List<HourlyValue<String>> dates = source.getHourDates();
        Objects.requireNonNull(dates);
        HourlyValue<String> dateValue = dates.get(index);
        Date parsed;
        synchronized (this.dateParser) {
            parsed = this.dateParser.parse(dateValue.getDate());
        }
        hourly.setDate(parsed);
        Calendar calendar = Calendar.getInstance();
        Date date = hourly.getDate();
        Objects.requireNonNull(date);
        calendar.setTimeInMillis(date.getTime());
        hourly.setCalendar(calendar);
        Calendar hourCalendar = hourly.getCalendar();
        Objects.requireNonNull(hourCalendar);
        // The hour label is the 24-hour hour of day from the calendar, followed by a decoded
        // suffix. For a 14:30 date it starts with "14", and midnight gives "0".
        hourly.setHourly(hourCalendar.get(Calendar.HOUR_OF_DAY) + StringDecoder.decode(new byte[]{}, 226));
        String value = dateValue.getValue();
        Objects.requireNonNull(value);
        hourly.setWindCategory(value);
        StringTable.Lookup lookup = StringTable.LOOKUP;
        String text = dateValue.getValue();
        Objects.requireNonNull(text);
        hourly.setWindName(lookup.decode(text));
        List<HourlyWind> winds = source.getWinds();
        Objects.requireNonNull(winds);
        WindInfo wind = winds.get(index);
        LabelFormatter mapper = LabelFormatter.INSTANCE;
        hourly.setWindDirection(mapper.directionLabel(wind.getDirection()));
        hourly.setWindLevel(mapper.beaufortLevel(wind.getSpeed()));
        hourly.setWindPower(mapper.beaufortLabel(wind.getSpeed()));
        List<HourlyValue<Float>> temperatures = source.getTemperatures();
        Objects.requireNonNull(temperatures);
        Float temperature = temperatures.get(index).getValue();
        Objects.requireNonNull(temperature);
        hourly.setTemperatureLevel(NumberUtil.round(temperature));
        // The temperature text comes from the rounded level, which keeps it integer text for
        // getTempRange.
        hourly.setTemperature(this.toText(hourly.getTemperatureLevel()));
        return hourly;
    }

    /**
     * Returns a Timestamp whose hours list has one report per hour date, in order, and copies the
     * forecast title. A null hour-dates list gives an empty hours list. The list is attached
     * before it is filled, and fillFrom runs only after every hour has been built.
     */
    public final Timestamp buildTimestamp(HourlyForecast source) throws ParseException {
        Timestamp data = new Timestamp();
        List<HourlyValue<String>> dates = source.getHourDates();
        int count = dates != null ? dates.size() : 0;
        ArrayList<WeatherReport> hours = new ArrayList<>(count);
        data.setHours(hours);
        data.setTitle(source.getTitle());
        if (count > 0) {
            int index = 0;
            do {
                hours.add(this.buildHourly(source, index));
                index++;
            } while (index < count);
        }
        data.fillFrom(source);
        return data;
    }

    /**
     * Maps the current conditions into one WeatherReport. It parses no dates, so unlike the other
     * builders it throws no ParseException. Any null nested object it reads, such as the wind, the
     * reading or the source setting, fails with NullPointerException.
     */
    public final WeatherReport buildCurrent(CurrentForecast source) {
        WeatherReport currentReport = new WeatherReport();
        currentReport.setTemperatureLevel(NumberUtil.round(source.getTemperature()));
        currentReport.setTemperature(this.toText(currentReport.getTemperatureLevel()));
        currentReport.setWindCategory(source.getWindCategory());
        currentReport.setWindName(source.getWindName());
        // Humidity arrives as a fraction: 0.5 becomes 50 after scaling and rounding, giving "50%".
        currentReport.setHumidity(NumberUtil.round(source.getHumidity() * 100) + "%");
        // Precipitation is divided by 1000 before tempFormat formats it, so 2500 is formatted as
        // 2.5, followed by a decoded suffix.
        currentReport.setPrecipitation(this.tempFormat.format(Float.valueOf(source.getPrecipitation() / 1000.0F))
                + TextDecoder.decode(new byte[]{}, 13));
        LabelFormatter mapper = LabelFormatter.INSTANCE;
        currentReport.setWindDirection(mapper.directionLabel(source.getWind().getDirection()));
        currentReport.setWindLevel(mapper.beaufortLevel(source.getWind().getSpeed()));
        currentReport.setWindPower(mapper.beaufortLabel(source.getWind().getSpeed()));
        currentReport.setVisibility(String.valueOf(source.getVisibility()));
        Reading.Sample sample = source.getReading().getSample();
        Float value;
        if (sample == null) {
            value = null;
        } else {
            value = sample.getValue();
        }
        // A missing sample gives air quality level 0, and the label is then mapped from that 0.
        currentReport.setAirQualityLevel(value == null ? 0 : NumberUtil.round(value.floatValue()));
        currentReport.setAirQuality(mapper.airQualityLevel(currentReport.getAirQualityLevel()));
        // uvIndex holds the name LabelFormatter.directionName gives for the direction code in the
        // source setting.
        currentReport.setUvIndex(mapper.directionName(source.getSourceSetting().getDirection().getCode()));
        String value3 = source.getSourceSetting().getLife().getText();
        // Each of the four index texts defaults to "" when null, matching the "" default used for
        // the action lists of the daily builders.
        currentReport.setLifeLevel(value3 == null ? "" : value3);
        String value5 = source.getSourceSetting().getCold().getText();
        currentReport.setColdLevel(value5 == null ? "" : value5);
        String value7 = source.getSourceSetting().getDressing().getText();
        currentReport.setDressingLevel(value7 == null ? "" : value7);
        String value9 = source.getSourceSetting().getNote().getText();
        currentReport.setNote(value9 != null ? value9 : "");
        return currentReport;
    }
}
