package app.platform.device.core.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import app.lifecycle.AppHolder;

/**
 * Debugging checks of the risk values: whether a debugger is attached (each sighting is counted, across runs
 * in preferences and within this run) and whether the app is built debuggable.
 */
public final class DebugGuard {
    public static final DebugGuard instance = new DebugGuard();

    private static final String PREFS = "debug_guard";
    private static final String KEY_SIGHTINGS = "debugger_sightings";

    private int runSightings;

    private DebugGuard() {
    }

    private SharedPreferences prefs() {
        return AppHolder.INSTANCE.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether a debugger is attached now; a sighting is counted. */
    public final synchronized boolean isPrimaryFlagSet() {
        boolean attached = Debug.isDebuggerConnected() || Debug.waitingForDebugger();
        if (attached) {
            runSightings++;
            SharedPreferences prefs = prefs();
            prefs.edit().putInt(KEY_SIGHTINGS, prefs.getInt(KEY_SIGHTINGS, 0) + 1).apply();
        }
        return attached;
    }

    /** Whether the app is built debuggable. */
    public final boolean isSecondaryFlagSet() {
        ApplicationInfo info = AppHolder.INSTANCE.getApplication().getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Debugger sightings stored over all runs. */
    public final int readStoredCount() {
        return prefs().getInt(KEY_SIGHTINGS, 0);
    }

    /** Debugger sightings in this run. */
    public final synchronized int getRetryCount() {
        return runSightings;
    }
}
