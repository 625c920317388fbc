// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): its event recorder, which writes to the log.
package core.service.base.env;

import android.util.Log;

public final class EventRecorder {
    private EventRecorder() {
    }

    public static void record(String event) {
        Log.i("EventRecorder", String.valueOf(event));
    }
}
