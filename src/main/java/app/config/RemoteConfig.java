package app.config;

/** The exit dialog's message as the remote config gives it ("" until one is set). */
public final class RemoteConfig {
    private static final RemoteConfig sharedInstance = new RemoteConfig();

    private volatile String message = "";

    private RemoteConfig() {
    }

    public static RemoteConfig getSharedInstance() {
        return sharedInstance;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message == null ? "" : message;
    }
}
