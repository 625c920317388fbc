// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): tells the app's main process (named after the package) from its other processes.
package core.platform.runtime;

import android.app.Application;
import android.content.Context;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isMainProcess(Context context) {
        String process = Application.getProcessName();
        return process == null || process.equals(context.getPackageName());
    }
}
