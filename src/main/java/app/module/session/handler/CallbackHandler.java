package app.module.session.handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Told by LoginLauncher when the page opened for a request key was shown; keeps the time of each key's last
 * success (written from its one caller; nothing in the tree reads it yet).
 */
public final class CallbackHandler {
    public static final CallbackHandler INSTANCE = new CallbackHandler();

    private final Map<String, Long> shownAt = new ConcurrentHashMap<>();

    private CallbackHandler() {
    }

    public final void onCallback(String requestKey) {
        shownAt.put(requestKey, System.currentTimeMillis());
    }
}
