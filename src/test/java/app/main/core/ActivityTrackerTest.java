package app.main.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app-wide activity tracker. Each lifecycle callback first logs through TokenStore, a LogWriter whose
 * constructor reads System.getProperty(hidden name): with the name "" here, the JVM refuses the empty key
 * ("key can't be empty") and TokenStore can't be made, so tracking ends at the first activity created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityTrackerTest {

    @Test
    public void trackingEndsAtTheFirstCallbackWhereItsLoggerCannotBeMade() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.register(RuntimeEnvironment.getApplication());

        // ExceptionInInitializerError the first time TokenStore is touched, NoClassDefFoundError afterwards
        LinkageError e = assertThrows(LinkageError.class, () -> Robolectric.buildActivity(Activity.class).setup());
        StackTraceElement first = null;
        for (StackTraceElement el : e.getStackTrace()) {
            if (el.getClassName().startsWith("app.")) {
                first = el;
                break;
            }
        }
        assertNotNull(first);
        assertEquals(ActivityTracker.LifecycleCallbacks.class.getName(), first.getClassName());
        assertEquals("onActivityCreated", first.getMethodName());
        if (e instanceof ExceptionInInitializerError) {
            assertEquals("key can't be empty", e.getCause().getMessage());
            assertEquals("app.core.base.diagnostics.logging.LogWriter", e.getCause().getStackTrace()[2].getClassName());
        }
    }
}
