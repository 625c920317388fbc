package app.icons.mapping;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Writing a weather report with Gson. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WeatherReportTest {

    @Test
    public void reportWritesItsDayAndItsDateString() {
        WeatherReport report = new WeatherReport();
        report.setDaily("2026-12-18");
        report.setDateString("12/18");

        JsonObject json = new Gson().toJsonTree(report).getAsJsonObject();

        assertEquals("2026-12-18", json.get("d").getAsString());
        assertEquals("12/18", json.get("ds").getAsString());
    }
}
