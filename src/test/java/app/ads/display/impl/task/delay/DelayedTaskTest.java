package app.ads.display.impl.task.delay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A delayed ad request is scheduled to run once after its delay. Hidden-string stop: schedule logs first
 * through LogChannel, a LogWriter whose constructor reads System.getProperty(hidden name); with the name ""
 * the JVM refuses the empty key, so nothing is scheduled and the request never runs. Cancelling a request
 * that was never scheduled does nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelayedTaskTest {

    @Test
    public void schedulingEndsAtItsFirstLogLineAndTheRequestNeverRuns() throws Exception {
        final AtomicInteger runs = new AtomicInteger();
        DelayedTask task = new DelayedTask() {
            @Override
            public void run() {
                runs.incrementAndGet();
            }
        };
        task.cancel();

        // ExceptionInInitializerError the first time LogChannel is touched, NoClassDefFoundError afterwards
        LinkageError e = assertThrows(LinkageError.class, () -> task.schedule(50L));
        boolean fromLogWriter = String.valueOf(e.getMessage()).contains("LogChannel");
        for (StackTraceElement element : (e.getCause() == null ? e : e.getCause()).getStackTrace()) {
            fromLogWriter |= element.getClassName().endsWith("LogWriter") || element.getClassName().endsWith("LogChannel");
        }
        assertTrue(fromLogWriter);
        Thread.sleep(300L);
        assertEquals(0, runs.get());
    }
}
