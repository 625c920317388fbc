// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): its key-value store set-up (the directory it keeps its files in).
package core.storage.kv;

import android.content.Context;

public final class KeyValueStore {
    private static String rootDir;

    private KeyValueStore() {
    }

    public static void initialize(Context context, String dir) {
        rootDir = dir;
    }
}
