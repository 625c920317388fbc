/*
 * A future that can also be given a runnable to run on a chosen executor.
 */
package app.base.util.concurrent.future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture<V> extends Future<V> {

    /**
     * Takes both the task and the executor that runs it, so callers pick the thread for each task.
     */
    void execute(Runnable runnable, Executor executor);
}
