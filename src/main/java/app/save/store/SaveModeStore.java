/*
 * Holds one process-wide map from mode type to SaveMode, reached through getInstance or the
 * Companion, which both return the same store.
 */
package app.save.store;

import java.util.HashMap;
import java.util.Map;

import app.save.mode.SaveMode;

/** The power-saving modes by their type (0 auto, 1 aggressive, 2 moderate, 3 balanced). */
public final class SaveModeStore {
    public static final Companion Companion = new Companion();
    private static final SaveModeStore instance = new SaveModeStore();

    public final Map<Integer, SaveMode> modes = new HashMap<>();

    public static SaveModeStore getInstance() {
        return instance;
    }

    public SaveMode findById(int type) {
        // Gives null for a type with no entry; this class never adds entries itself, and the map
        // is a plain HashMap with no locking.
        return modes.get(type);
    }

    public static final class Companion {
        private Companion() {
        }

        public SaveModeStore getInstance() {
            return instance;
        }
    }
}
