package app.battery.save.mode;

import app.util.log.impl.DebugLogger;

/** Holds the logger of the power-saving modes. */
public final class SaveModeManager {
    public static final SaveModeManager INSTANCE = new SaveModeManager();
    public static final DebugLogger logger = new DebugLogger("SaveMode");

    private SaveModeManager() {
    }
}
