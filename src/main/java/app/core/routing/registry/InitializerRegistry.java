package app.core.routing.registry;

import app.core.data.sync.task.SyncTask;

import java.util.concurrent.ConcurrentHashMap;

/** Page tasks by the full key of their page. */
public final class InitializerRegistry {
    public static final InitializerRegistry INSTANCE = new InitializerRegistry();
    private final ConcurrentHashMap<String, SyncTask> tasks = new ConcurrentHashMap<>();

    private InitializerRegistry() {
    }

    public final void register(String fullKey, SyncTask task) {
        tasks.put(fullKey, task);
    }

    public final SyncTask get(String fullKey) {
        return fullKey == null ? null : tasks.get(fullKey);
    }

    /** Starts the page's task again once its page is done. */
    public final void start(String fullKey) {
        SyncTask task = get(fullKey);
        if (task != null) {
            task.start();
        }
    }
}
