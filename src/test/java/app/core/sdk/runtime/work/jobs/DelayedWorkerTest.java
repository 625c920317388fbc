package app.core.sdk.runtime.work.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import app.core.data.time.sync.ListObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Starting the server-clock sync schedules its worker as one unique job that waits for a network. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelayedWorkerTest {

    @Test
    public void clockSyncStartSchedulesOneNetworkJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        try {
            WorkManager.initialize(app, new Configuration.Builder()
                    .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build());
        } catch (IllegalStateException alreadyInitialized) {
            // one WorkManager per test process
        }

        assertTrue(ListObserver.getInstance().ensureStarted());
        assertTrue(ListObserver.getInstance().ensureStarted());

        List<WorkInfo> pending = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(DelayedWorker.class.getName()).get()) {
            if (!info.getState().isFinished()) {
                pending.add(info);
            }
        }
        assertEquals(1, pending.size());
        assertEquals(WorkInfo.State.ENQUEUED, pending.get(0).getState());
    }
}
