package app.client.main.core.work.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The background config poll: with no config answer and no active status held it schedules both fetches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PollingWorkerTest {

    @Test
    public void nothingHeldSchedulesTheConfigAndStatusFetches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        WorkManager.initialize(app, new Configuration.Builder().build());
        PollingWorker worker = new PollingWorker();
        assertTrue(worker.shouldRun());

        // the worker hops to the main thread for each scheduling step: run it off the main thread and pump the looper
        CompletableFuture<Object> done = new CompletableFuture<>();
        new Thread(() -> {
            try {
                done.complete(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, completion) -> worker.execute(completion)));
            } catch (Throwable e) {
                done.completeExceptionally(e);
            }
        }).start();
        long end = System.currentTimeMillis() + 20_000L;
        while (!done.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }
        assertEquals(Boolean.TRUE, done.get(1, TimeUnit.SECONDS));

        // each fetch is one unique job named after its task class
        single(app, CacheSyncTask.class);
        single(app, HourlyRefreshTask.class);
    }

    private static WorkInfo single(Application app, Class<?> type) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(type.getName()).get();
        assertEquals(1, infos.size());
        return infos.get(0);
    }
}
