package app.assets.crypto;

/** Log tag of the server-time lookups made through {@link SntpClient}. */
final class ServerClock {

    static final String TAG = "ServerClock";

    private ServerClock() {
    }
}
