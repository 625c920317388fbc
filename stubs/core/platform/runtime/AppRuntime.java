// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the runtime that holds the app context and the deferred init task; here nothing signals it to run that task.
package core.platform.runtime;

import android.content.Context;

public final class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();
    private Context context;
    private InitTask initTask;

    private AppRuntime() {
    }

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public String currentState() {
        return initTask == null ? "idle" : "pending";
    }

    public void setInitTask(InitTask task) {
        this.initTask = task;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public interface InitTask {
        void run();
    }
}
