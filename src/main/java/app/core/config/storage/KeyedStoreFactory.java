package app.core.config.storage;

import android.content.Context;

/**
 * The session store SessionTracker builds lazily from the application (not the logger factory of the
 * same simple name in app.client.domain.settings).
 */
public final class KeyedStoreFactory implements Callback {
    private final Context context;

    public KeyedStoreFactory(Context context) {
        this.context = context;
    }
}
