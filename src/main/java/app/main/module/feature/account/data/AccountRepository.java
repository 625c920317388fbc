package app.main.module.feature.account.data;

/**
 * The signed-in account as the debug info page (DebugInfoFragment) shows it. Written from that one caller. Sign-in
 * goes through the sign-in SDK's stand-in, which keeps no account: there is none to fetch.
 */
public final class AccountRepository {
    private AccountRepository() {
    }

    /** The signed-in account, or null when nobody is signed in. */
    public static Account fetchAccount() {
        return null;
    }

    public static final class Account {
        private final String displayName;

        public Account(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
