package app.feature.core.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.core.engine.message.queue.HttpConfig;
import app.module.session.model.data.SessionInfo;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Polling for a page to show: it refuses a request without a page id, and waits for the ad request registry,
 * which the app has not received here, so no poll starts and the page's session is left as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PollSchedulerTest {

    @Test
    public void noPollWithoutPageIdOrAdRegistry() throws Exception {
        SessionInfo info = new SessionInfo(100, true, "poll", "popup");
        info.setDisplayName("page");

        PollScheduler.INSTANCE.startPolling("", info);
        PollScheduler.INSTANCE.startPolling("p-1", info);

        assertNull(HttpConfig.Companion.getInstance().getRegistry());
        Field running = PollScheduler.class.getDeclaredField("running");
        running.setAccessible(true);
        assertFalse(((AtomicBoolean) running.get(null)).get());
        assertEquals("page", info.getDisplayName());
    }
}
