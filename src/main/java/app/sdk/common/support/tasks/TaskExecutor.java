package app.sdk.common.support.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executor for disk and decode work.
 */
public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
