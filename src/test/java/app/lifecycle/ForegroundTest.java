/*
 * Registers a fresh ActivityCounter on the test application and reads it through ForegroundChecker
 * while one Activity goes through its lifecycle. After each step the test checks the foreground
 * flag, the ready flag and the last background time.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Foreground/background tracking as AppDelegate.attachContext joins it: an ActivityCounter registered on the
 * application, read through the ForegroundChecker that the DI component hands out as the app status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundTest {

    @Test
    public void appIsForegroundWhileAnActivityIsResumedAndRecordsWhenTheLastOneGoes() {
        Application app = RuntimeEnvironment.getApplication();
        // A new counter rather than the app's own, so every count starts at zero.
        AppDelegate.ActivityCounter counter = new AppDelegate.ActivityCounter();
        app.registerActivityLifecycleCallbacks(counter);
        ForegroundAware status = new AppDelegate.ForegroundChecker(counter);
        assertFalse(status.isForeground());
        assertFalse(status.isReady());

        // setup runs create, start and resume, so both flags turn true.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(status.isForeground());
        assertTrue(status.isReady());

        screen.pause();
        assertFalse(status.isForeground());
        // Paused but still started, the app is no longer foreground yet still ready, and no
        // background time is recorded.
        assertTrue(status.isReady());
        assertEquals(0L, counter.getLastBackgroundTime());

        // Taken just before stopping, so the recorded background time must be at or after it.
        long before = System.currentTimeMillis();
        screen.stop().destroy();
        assertFalse(status.isReady());
        assertTrue(counter.getLastBackgroundTime() >= before);
    }
}
