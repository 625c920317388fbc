package app.network;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shared pool of background tasks (TaskExecutor). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskExecutorTest {

    @Test
    public void everyTaskOfABurstRuns() throws Exception {
        int count = Runtime.getRuntime().availableProcessors() * 3 + 1;
        CountDownLatch gate = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(count);
        for (int i = 0; i < count; i++) {
            TaskExecutor.getInstance().submit(() -> {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    return;
                }
                done.countDown();
            });
        }
        gate.countDown();

        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
