package app.sdk.ads.core;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad SDK's activity tracker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityTrackerTest {

    @Test
    public void resumedActivityIsReported() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);

        Robolectric.buildActivity(Activity.class).setup();

        assertTrue(tracker.isResumed());
    }
}
