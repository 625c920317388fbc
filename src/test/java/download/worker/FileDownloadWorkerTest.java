package download.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The download worker, made as WorkManager makes it (its default worker factory), against a local server. Its input
 * keys and its range header's name are hidden strings (""): every input value lands on one key, and OkHttp refuses
 * the empty header name before a request leaves. The resume branch opens the partial file in a hidden mode, the
 * notification helper gets its NotificationManager under a hidden service name, and the file opener logs first
 * through a LogWriter: each of those stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileDownloadWorkerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(206).setBody("file body"));
        server.start();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    private ListenableWorker worker(Data input) {
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), (c, id, data) -> null, (c, id, info) -> null);
        return WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, FileDownloadWorker.class.getName(), parameters);
    }

    private static final Callback NO_CALLBACK = new Callback() {
        @Override public void onFailure(Call call, IOException e) { }
        @Override public void onResponse(Call call, Response response) { }
    };

    @Test
    public void downloadStopsAtTheHiddenRangeHeaderNameBeforeAnyRequest() throws Exception {
        String url = server.url("/file.bin").toString();
        ListenableWorker worker = worker(new Data.Builder().putString("", url).build());

        ListenableFuture<ListenableWorker.Result> result = worker.startWork();

        ExecutionException failure = assertThrows(ExecutionException.class, () -> result.get(5, TimeUnit.SECONDS));
        assertTrue(failure.getCause() instanceof IllegalArgumentException);
        assertEquals("name is empty", failure.getCause().getMessage());
        assertEquals(0, server.getRequestCount());
        assertFalse(new File(url).exists());
    }

    @Test
    public void resumingAPartFileStopsAtItsHiddenOpenMode() throws Exception {
        File part = new File(context.getCacheDir(), "part.bin");
        try (FileOutputStream out = new FileOutputStream(part)) {
            out.write(new byte[]{1, 2, 3});
        }
        FileDownloadWorker worker = (FileDownloadWorker) worker(Data.EMPTY);

        IllegalArgumentException failure = assertThrows(IllegalArgumentException.class, () -> worker.enqueueDownload(
                server.url("/part.bin").toString(), part.getPath(), 7L, "title", "text", false, false, 1, 1, NO_CALLBACK));

        assertTrue(failure.getMessage().contains("mode"));
        assertEquals(3, part.length());
        assertEquals(0, server.getRequestCount());
    }

    /** No request can carry the hidden range header, so the server's answer goes straight to the worker's callback. */
    @Test
    public void aServerThatIgnoresTheRangeSendsTheWholeFileAndTheDownloadSucceeds() throws Exception {
        File target = new File(context.getCacheDir(), "whole.bin");
        String url = server.url("/whole.bin").toString();
        FileDownloadWorker worker = (FileDownloadWorker) worker(Data.EMPTY);
        FileDownloadWorker.setFile(worker, new RandomAccessFile(target, "rw"));
        boolean[] succeeded = {false};
        Callback result = new Callback() {
            @Override public void onFailure(Call call, IOException e) { }
            @Override public void onResponse(Call call, Response response) { succeeded[0] = true; }
        };
        Constructor<?> make = Class.forName("download.worker.FileDownloadWorker$EnqueueCallback").getDeclaredConstructors()[0];
        make.setAccessible(true);
        Callback download = (Callback) make.newInstance(worker, 7L, result, false, "title", url, 1, 1, target, false, "text");

        download.onResponse(null, new Response.Builder().request(new Request.Builder().url(url).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create("file body", null)).build());

        assertTrue(succeeded[0]);
        assertEquals("file body", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void finishingWithoutNotificationOrOpenEndsQuietlyWhileTheirStepsStopAtHiddenNames() throws Exception {
        File done = new File(context.getCacheDir(), "done.bin");
        assertTrue(done.createNewFile());
        String url = server.url("/done.bin").toString();
        FileDownloadWorker worker = (FileDownloadWorker) worker(Data.EMPTY);

        FileDownloadWorker.showDownloadProgress(worker, 50, url, true); // no NotificationManager: nothing to update
        FileDownloadWorker.showDownloadComplete(worker, done.getPath(), url, true, false);

        assertThrows(NullPointerException.class,
                () -> FileDownloadWorker.showDownloadStart(worker, true, "title", "text", 1, 1, url));
        Throwable open = assertThrows(Throwable.class,
                () -> FileDownloadWorker.showDownloadComplete(worker, done.getPath(), url, false, true));
        while (open.getCause() != null) {
            open = open.getCause();
        }
        assertEquals("key can't be empty", open.getMessage()); // FileOpener's first log line, through a LogWriter
    }
}
