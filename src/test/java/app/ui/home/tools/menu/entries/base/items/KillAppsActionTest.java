package app.ui.home.tools.menu.entries.base.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.cleaner.CleanAppStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The boost tool's first step: it kills the background apps (ProcessManager; here the kill itself stops at
 * the hidden ActivityManager service name), waits 700 ms and reports the step done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KillAppsActionTest {

    @Test
    public void boostStepWaits700MsAndReportsDone() throws Exception {
        CleanAppStart.start();
        long start = System.nanoTime();

        Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new KillAppsAction(null).invoke(continuation));

        assertEquals(Boolean.TRUE, done);
        assertTrue((System.nanoTime() - start) / 1_000_000L >= 700L);
    }
}
