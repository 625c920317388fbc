package app.core.network.service.session;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The content tabs' session, written from its only caller (TabsFragment), which resets it when the
 * session's tab category ({@code SessionConfig.getId()}) has its tabs page go away.
 */
public final class SessionManager {
    public static final Companion Companion = new Companion(null);
    private static final SessionManager instance = new SessionManager();
    private int id = -1;

    private SessionManager() {
    }

    /** Ends the open session; {@code tag} names who asked (null for the default). */
    public final void reset(String tag) {
        this.id = -1;
    }

    public static void reset$default(SessionManager manager, String tag, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tag = null;
        }
        manager.reset(tag);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SessionManager getInstance() {
            return SessionManager.instance;
        }
    }
}
