package app.core.config.storage;

/** The session store as SessionTracker hands it out (getSessionStoreCallback); its callers call no member. */
public interface Callback {
}
