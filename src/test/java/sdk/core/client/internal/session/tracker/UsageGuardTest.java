/*
 * Runs UsageGuard.INSTANCE.init() against a real WorkManager on the Robolectric application and
 * checks the stored reset time and the work that was enqueued. setUp gives both AppHolder objects
 * the application; the one in app.lifecycle gets it through a proxy AppComponent that answers
 * application() and returns null for every other method. setUp also initializes WorkManager,
 * tolerating an earlier initialization. pending lists the unfinished work under a class's name,
 * which is how the test finds the daily SessionTracker job and confirms the LegacySessionTracker
 * queue is empty.
 */
package sdk.core.client.internal.session.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.di.inject.internal.core.component.AppComponent;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The usage limits' start: UsageGuard fixes the next daily reset (next midnight) and schedules the daily
 * tracker job for just after it; no interval job is scheduled while no interval is configured.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsageGuardTest {
    private Application context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The app's start hands the Application to both holders (the DI component gives it to app.lifecycle's).
        EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder.INSTANCE.init(context);
        // The field is static, so it is set by reflection with a null target.
        Field provider = app.lifecycle.AppHolder.class.getDeclaredField("appProvider");
        provider.setAccessible(true);
        provider.set(null, Proxy.newProxyInstance(AppComponent.class.getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? context : null));
        try {
            // A second initialize in the same process throws IllegalStateException; that case is
            // ignored, and an exception with any other message is rethrown.
            WorkManager.initialize(context, new Configuration.Builder().build());
        } catch (IllegalStateException e) {
            if (!String.valueOf(e.getMessage()).contains("already initialized")) {
                throw e;
            }
        }
    }

    private List<WorkInfo> pending(Class<?> task) throws Exception {
        List<WorkInfo> result = new ArrayList<>();
        // Work is looked up as unique work named after the task's class name, and get() blocks
        // until WorkManager answers.
        for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosForUniqueWork(task.getName()).get()) {
            // Finished work (succeeded, failed or cancelled) is left out, so only enqueued,
            // running or blocked work counts.
            if (!info.getState().isFinished()) {
                result.add(info);
            }
        }
        return result;
    }

    @Test
    public void initSchedulesTheDailyTrackerForTheNextMidnight() throws Exception {
        // Taken before init, so any delay init computes from the current time is at most the reset
        // time minus this value.
        long before = System.currentTimeMillis();
        UsageGuard.INSTANCE.init();

        // The reset time kept is the next midnight (the code clears hours, minutes and seconds only).
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // At 15:30, for example, this gives today's 00:00:00.000 plus 24 hours, which is 00:00 of
        // the next day.
        long nextMidnight = midnight.getTimeInMillis() + TimeUnit.HOURS.toMillis(24L);
        long reset = app.cache.store.Logger.INSTANCE.getLong3("", 0L);
        // The 1000 ms window allows for the milliseconds the code leaves in place: a reset at the
        // next midnight plus 742 ms still passes.
        assertTrue("reset " + reset, reset >= nextMidnight && reset < nextMidnight + 1000L);

        List<WorkInfo> daily = pending(SessionTracker.class);
        assertEquals(1, daily.size());
        String id = daily.get(0).getId().toString();
        WorkSpec[] spec1 = new WorkSpec[1];
        // Room refuses queries on the main thread.
        Thread reader = new Thread(() -> spec1[0] = WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getWorkSpec(id));
        // The read runs on another thread, and join waits for it, so spec1 is filled before it is
        // used.
        reader.start();
        reader.join();
        WorkSpec spec = spec1[0];
        // The job is expected to start 1 s after the reset: a reset 9 hours after before gives 9 h
        // plus 1 s, accepted within 5 s either way to allow for time spent inside init.
        long expected = reset - before + 1000L;
        assertTrue("delay " + spec.initialDelay + " expected ~" + expected,
                Math.abs(spec.initialDelay - expected) < TimeUnit.SECONDS.toMillis(5L));

        // With no interval configured, no unfinished LegacySessionTracker work exists.
        assertEquals(0, pending(LegacySessionTracker.class).size());
    }
}
