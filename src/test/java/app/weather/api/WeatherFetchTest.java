package app.weather.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.network.client.ServiceFactory;
import app.server.stub.WeatherServerStub;
import com.app.weather.core.data.api.WeatherServiceHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The forecast fetch (minute-by-minute precipitation) through WeatherService as WeatherServiceHolder builds it.
 * The job stops before a request is sent: ServiceFactory.createClient logs through Logger.wtf, whose log writer
 * reads a system property under a hidden, empty key (and the base URL, AppConfig.getToken(), is empty too).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherFetchTest {
    private WeatherServerStub server;

    @Before
    public void start() throws Exception {
        server = new WeatherServerStub();
        server.start();
        server.setAnswer("cy/minutely/v2", "{\"status\":\"ok\",\"result\":{\"primary\":\"0\","
                + "\"forecast_keypoint\":\"rain\",\"minutely\":{\"status\":\"ok\",\"precipitation\":[0.1,0.4]}}}");
        ServiceFactory.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void minutelyFetchStopsAtTheHiddenLogKey() {
        try {
            WeatherServiceHolder.INSTANCE.getService().getMinutelyWeather("116.40", "39.90").blockingFirst();
            fail("the service was built");
        } catch (IllegalArgumentException stop) {
            assertEquals("key can't be empty", stop.getMessage());
        }
        assertEquals(0, server.getRequestCount());
        assertTrue(server.getLastRequest().isEmpty());
    }
}
