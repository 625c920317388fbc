package app.core.common.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The app's foreground state as the activity tracker keeps it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityTrackerTest {

    @Test
    public void rotatingTheScreenIsNoTripToTheBackground() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.register(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        tracker.addListener(new ActivityTracker.Listener() {
            @Override
            public void onForeground() {
                events.add("foreground");
            }

            @Override
            public void onBackground() {
                events.add("background");
            }
        });

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.recreate();

        assertEquals(Collections.singletonList("foreground"), events);
        assertTrue(tracker.isForeground());
    }
}
