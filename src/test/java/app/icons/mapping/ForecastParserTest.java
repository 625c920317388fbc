package app.icons.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.weather.data.forecast.remote.api.entity.HourlyForecast;
import app.weather.data.forecast.remote.api.entity.HourlyValue;
import app.weather.data.forecast.remote.api.entity.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * Parsing a forecast into hours and days (ForecastParser). The parser's date pattern and its wind-force label
 * table are hidden strings (empty here), so an entry with a date stops at the date parse and a day with wind
 * stops at the label lookup; what runs in full is the temperature range over parsed hours and the parse of a
 * forecast without entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ForecastParserTest {

    private static WeatherReport hour(String temperature) {
        WeatherReport report = new WeatherReport();
        report.setTemperature(temperature);
        return report;
    }

    @Test
    public void tempRangeIsTheLowestAndHighestHour() {
        Timestamp hours = new Timestamp();
        hours.setHours(new ArrayList<>(List.of(hour("12"), hour("-3"), hour("21"), hour("7"))));

        Pair<String, String> range = new ForecastParser().getTempRange(hours);

        assertEquals("-3", range.getFirst());
        assertEquals("21", range.getSecond());
    }

    @Test
    public void forecastWithoutEntriesGivesNoHoursAndNoDays() throws Exception {
        ForecastParser parser = new ForecastParser();
        ResultCallback daily = new ResultCallback();
        daily.setDates(Collections.emptyList());

        assertTrue(parser.parseHours(daily).isEmpty());
        ForecastDays days = parser.parseDays(daily);
        assertTrue(days.getDetails().isEmpty());
        assertTrue(days.getDaytime().isEmpty());
        assertTrue(days.getNighttime().isEmpty());
    }

    @Test
    public void hourlyEntryStopsAtTheHiddenDatePattern() {
        HourlyValue<String> date = new HourlyValue<>();
        date.setDate("2026-12-18 10:00");
        date.setValue("CLEAR_DAY");
        HourlyForecast hourly = new HourlyForecast();
        hourly.setHourDates(List.of(date));
        try {
            new ForecastParser().buildTimestamp(hourly);
            fail("parsed a date without a pattern");
        } catch (ParseException expected) {
            assertTrue(expected.getMessage().contains("2026-12-18 10:00"));
        }
    }
}
