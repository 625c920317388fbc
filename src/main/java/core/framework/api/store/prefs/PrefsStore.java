package core.framework.api.store.prefs;

/**
 * Settings of the content-feed session's store, set once by the session plugin at start:
 * the store's name, its open mode and its level.
 */
public final class PrefsStore {
    public static final Companion Companion = new Companion();
    private static final PrefsStore instance = new PrefsStore();

    private String prefsName = "";
    private int mode;
    private int level;

    private PrefsStore() {
    }

    public final void setPrefsName(String prefsName) {
        this.prefsName = prefsName;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public static final class Companion {
        private Companion() {
        }

        public final PrefsStore getInstance() {
            return instance;
        }
    }
}
