// Stand-in for app.main.account.common.LoginResult, the sign-in SDK's answer to a login request (the SDK is not
// rebuilt here): the signed-in user's id, or null when the user did not sign in.
package app.main.account.common;

public final class LoginResult {
    private final String userId;

    public LoginResult(String userId) {
        this.userId = userId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isSignedIn() {
        return this.userId != null;
    }
}
