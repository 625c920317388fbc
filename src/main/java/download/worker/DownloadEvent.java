package download.worker;

/**
 * Event that {@link FileDownloadWorker} posts on the EventBus for one download: state 0 started, 1 progress,
 * 2 done (with the file's path), 3 failed (with the error message).
 */
public final class DownloadEvent {
    public static final int STATE_START = 0;
    public static final int STATE_PROGRESS = 1;
    public static final int STATE_DONE = 2;
    public static final int STATE_FAILED = 3;

    private final long downloadId;
    private final int state;
    private final int progress;
    private final long bytes;
    private final String message;

    private DownloadEvent(long downloadId, int state, int progress, long bytes, String message) {
        this.downloadId = downloadId;
        this.state = state;
        this.progress = progress;
        this.bytes = bytes;
        this.message = message;
    }

    /** Failed: {@code code} and the error message. */
    public DownloadEvent(long downloadId, int state, int code, String message) {
        this(downloadId, state, code, 0L, message);
    }

    /** Started: the percent reached. */
    public DownloadEvent(long downloadId, int state, int code, int progress) {
        this(downloadId, state, progress, 0L, null);
    }

    /** Progress: the percent reached and the bytes written so far. */
    public DownloadEvent(long downloadId, int state, int progress, long bytes) {
        this(downloadId, state, progress, bytes, null);
    }

    /** Done: the path of the downloaded file. */
    public DownloadEvent(long downloadId, int state, String path) {
        this(downloadId, state, 100, 0L, path);
    }

    public long getDownloadId() {
        return downloadId;
    }

    public int getState() {
        return state;
    }

    public int getProgress() {
        return progress;
    }

    public long getBytes() {
        return bytes;
    }

    /** The file's path when done, the error message when failed. */
    public String getMessage() {
        return message;
    }
}
