package app.icons.mapping;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Writing a weather entry with Gson. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WeatherInfoTest {

    @Test
    public void infoWritesItsDateAndItsDateLabel() {
        WeatherInfo info = new WeatherInfo();
        info.setDate("2026-12-18");
        info.setDateLabel("12/18");

        JsonObject json = new Gson().toJsonTree(info).getAsJsonObject();

        assertEquals("2026-12-18", json.get("d").getAsString());
        assertEquals("12/18", json.get("ds").getAsString());
    }
}
