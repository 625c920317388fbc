package com.ralvoto.init;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.analytics2.AnalyticsManager;
import app.events.impl.EventBus;
import app.feature.recents.core.EventDispatcher;
import com.core.base.app.application.MainAppDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After the app's start and App Startup's API start, the SDK's events (handed on by the session's listener) and
 * the screens' tracking events each go once to the app's analytics service; its monitored-event listener sees
 * them under the hidden report name "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiStartTrackingTest {

    @Test
    public void trackingEventsReachTheAnalyticsManagerOnce() {
        Application app = RuntimeEnvironment.getApplication();
        new MainAppDelegate(app).onInit();
        new ApiInitializer().create(app);
        List<String> seen = new ArrayList<>();
        AnalyticsManager.getInstance().registerMonitorEvent(new ArrayList<>(Collections.singletonList("")));
        AnalyticsManager.getInstance().setAppointEventListener((key, params) -> seen.add(key + params));

        EventBus.INSTANCE.dispatch("", Collections.singletonMap("from", "sdk"));
        EventDispatcher.INSTANCE.sendStaticWithParams("", Collections.singletonMap("from", "screen"));

        assertEquals(Arrays.asList("{from=sdk}", "{from=screen}"), seen);
    }
}
