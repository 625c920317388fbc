/*
 * Guards a fixed list of start-up tasks with an atomic flag, so they run at most once per process,
 * in order, on the calling thread.
 */
package app.core.lib.base.application.startup;

import android.app.Application;

import com.meldetia.init.EmptyStartupTask;
import com.meldetia.startup.IdleStartupTask;

import java.util.concurrent.atomic.AtomicBoolean;

import platform.core.startup.task.api.model.base.BaseStartupTask;

/** Runs the app's start-up tasks once per process, at the end of the application's own start (BaseApp.onInit). */
public final class StartupRunner {
    private static final StartupRunner INSTANCE = new StartupRunner();

    private final AtomicBoolean started = new AtomicBoolean(false);

    private StartupRunner() {
    }

    public static StartupRunner getInstance() {
        return INSTANCE;
    }

    public void start(Application application) {
        // compareAndSet lets only the first caller through, even when two threads call at once;
        // the flag stays set if a task throws, so the tasks are never run again.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        // Tasks run one after another in array order, and a task that throws stops the ones after
        // it.
        BaseStartupTask[] tasks = {new EmptyStartupTask(), new IdleStartupTask()};
        for (BaseStartupTask task : tasks) {
            task.run();
        }
    }
}
