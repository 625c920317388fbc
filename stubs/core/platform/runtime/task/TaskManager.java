// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the SDK's task runner, which has no tasks of its own here.
package core.platform.runtime.task;

public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private boolean started;

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }
}
