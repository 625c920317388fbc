// Stand-in for app.main.account.session.agent.SplashAgent, the sign-in SDK's entry point (not rebuilt here, no
// network). Its session answers "not signed in" (no user id) unless a test sets one; a login request is counted and
// answered at once with the session's current state, as the SDK's sign-in page would after the user left it.
package app.main.account.session.agent;

import androidx.fragment.app.FragmentActivity;

import app.main.account.common.LoginResult;
import core.remote.sync.model.ValueConsumer;

public final class SplashAgent {
    public static final Companion Companion = new Companion();
    private static final SplashAgent instance = new SplashAgent();
    private final Session session = new Session();

    private SplashAgent() {
    }

    public final Session getSession() {
        return this.session;
    }

    public static final class Companion {
        private Companion() {
        }

        public final SplashAgent getInstance() {
            return instance;
        }
    }

    public static final class Session {
        private String userId;
        private int loginRequests;

        public final String getUserId() {
            return this.userId;
        }

        /** Sets the signed-in user (null: signed out); only tests call it. */
        public final void setUserId(String userId) {
            this.userId = userId;
        }

        /** How many times the sign-in page was asked for. */
        public final int getLoginRequests() {
            return this.loginRequests;
        }

        public final void login(FragmentActivity activity, ValueConsumer<LoginResult> callback) {
            this.loginRequests++;
            if (callback != null) {
                callback.accept(new LoginResult(this.userId));
            }
        }
    }
}
