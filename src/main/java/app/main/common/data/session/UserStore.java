package app.main.common.data.session;

import app.core.sdk.feed.source.model.SessionConfig;

/**
 * Process-wide user state read by the content feed: the ad SDK session (its Baidu auth code gives the
 * CPU app id) and the landing-page font size level (0 regular, 1 large, 2 extra large).
 */
public final class UserStore {
    public static final Companion Companion = new Companion();
    private static final UserStore INSTANCE = new UserStore();

    private volatile SessionConfig session;
    private volatile int fontSizeLevel;

    public final SessionConfig getSession() {
        return session;
    }

    public final int getFontSizeLevel() {
        return fontSizeLevel;
    }

    public static final class Companion {
        private Companion() {
        }

        public final UserStore getInstance() {
            return INSTANCE;
        }
    }
}
