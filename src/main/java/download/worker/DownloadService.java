package download.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

/**
 * Starts downloads as {@link FileDownloadWorker} runs in WorkManager: one job a file, handed to the worker
 * under the input keys the worker reads.
 */
public final class DownloadService {
    private static DownloadService instance;

    private final Context context;

    private DownloadService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadService getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadService(context);
        }
        return instance;
    }

    /** Puts the job's worker in the queue; returns the id of the work request. */
    public java.util.UUID enqueue(DownloadJob job) {
        Data input = new Data.Builder()
                .putLong(TextDecoder.decode(new byte[]{}, 49), job.getId())
                .putString(TextDecoder.decode(new byte[]{}, 177), job.getTitle())
                .putString(TextDecoder.decode(new byte[]{}, 121), job.getFileName())
                .putString(StringDecoder.decode(new byte[]{}, 64), job.getUrl())
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
                .setInputData(input)
                .build();
        WorkManager.getInstance(context).enqueue(request);
        return request.getId();
    }

    /** One file to download: its URL, the title its notification shows and the name it is saved under. */
    public static final class DownloadJob {
        private final String url;
        private final long id;
        private String title;
        private String fileName;

        public DownloadJob(String url) {
            this.url = url;
            this.id = System.currentTimeMillis();
        }

        public DownloadJob setTitle(String title) {
            this.title = title;
            return this;
        }

        public DownloadJob setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
