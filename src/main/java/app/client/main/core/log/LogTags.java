package app.client.main.core.log;

/** Log tags of the background sync workers. */
public final class LogTags {
    public static final String WORKER = "Worker";

    private LogTags() {
    }
}
