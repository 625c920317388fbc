package app.main.common.data.session;

import app.core.sdk.feed.source.model.SessionConfig;

/**
 * Process-wide user state read by the content feed: the ad SDK session (its Baidu auth code gives the
 * CPU app id) and the landing-page font size level (0 regular, 1 large, 2 extra large).
 */
public final class UserStore {
    public static final Companion Companion = new Companion();
    private static final UserStore INSTANCE = new UserStore();

    private volatile int fontSizeLevel;
    /** Whether a loaded CPU channel page is kept for reuse; off unless turned on. */
    private volatile boolean adCacheEnabled;

    /** The session the ad SDK config last applied (SessionManager publishes it through the session registry). */
    public final SessionConfig getSession() {
        return app.sdk.core.feature.config.SessionConfig.Companion.getInstance().getCurrentResult();
    }

    public final int getFontSizeLevel() {
        return fontSizeLevel;
    }

    public final void setFontSizeLevel(int fontSizeLevel) {
        this.fontSizeLevel = fontSizeLevel;
    }

    public final boolean isAdCacheEnabled() {
        return adCacheEnabled;
    }

    public static final class Companion {
        private Companion() {
        }

        public final UserStore getInstance() {
            return INSTANCE;
        }
    }
}
