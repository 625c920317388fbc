package platform.core.startup.task.api.model.base;

/**
 * A unit of start-up work: its run() does the task's work.
 */
public abstract class BaseStartupTask implements Runnable {
    @Override
    public abstract void run();
}
