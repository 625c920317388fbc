/*
 * setUp registers a listener on the Analytics singleton that records "key=slot" strings. It then
 * sets the reported keys to ad_show and ad_click. Each test records one event and checks both the
 * listener and the time kept under that key.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.assets.crypto.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The statistics centre: an event of a reported type reaches the listener and its time is kept;
 * an event of another type is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsEventsTest {
    /**
     * JUnit builds a new instance for each test, so each test's listener writes into its own list.
     */
    private final List<String> received = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Prefs gets the application before any Analytics call is made.
        Prefs.init(app);
        Analytics.getInstance().addListener((key, params) -> received.add(key + "=" + params.get("slot")));
        // The keys are wrapped in a mutable ArrayList; ad_close is deliberately left out.
        Analytics.getInstance().clearKeys(new ArrayList<>(Arrays.asList("ad_show", "ad_click")));
    }

    @Test
    public void reportedTypeReachesListenerAndKeepsItsTime() {
        HashMap<String, String> params = new HashMap<>();
        params.put("slot", "splash");
        long before = System.currentTimeMillis();

        Analytics.getInstance().recordEventAsync("ad_show", params);

        // The check follows the call directly, so the listener must already have run when
        // recordEventAsync returns.
        assertEquals(Arrays.asList("ad_show=splash"), received);
        long kept = Analytics.getInstance().getLong("ad_show");
        assertTrue("kept " + kept, kept >= before && kept <= System.currentTimeMillis());
    }

    @Test
    public void otherTypeIsDropped() {
        HashMap<String, String> params = new HashMap<>();
        params.put("slot", "banner");

        Analytics.getInstance().recordEventAsync("ad_close", params);

        assertTrue(received.isEmpty());
        // -1 is what getLong gives for a key that never had a time kept.
        assertEquals(-1L, Analytics.getInstance().getLong("ad_close"));
    }
}
