package app.infra.diagnostics.tags.source;

/** The log tag the daily check writes its lines under. */
public final class LogTags {
    public static final LogTags INSTANCE = new LogTags();

    private static final String TAG = "DailyCheck";

    private LogTags() {
    }

    public final String getTag() {
        return TAG;
    }
}
