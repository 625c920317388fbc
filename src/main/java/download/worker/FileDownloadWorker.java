/*
 * Downloads one file as a WorkManager task with OkHttp, resuming from the length of any file
 * already on disk. startWork hands a completer to startDownload, which reads the task inputs and
 * calls enqueueDownload. enqueueDownload opens the partial file, sends an asynchronous request
 * carrying the resume offset and gives the response to EnqueueCallback. EnqueueCallback writes the
 * body at that offset and reports start, progress, completion or failure through notifications,
 * EventBus events and the history log, then settles the future through the bridging callback. The
 * progress, file and bytesDownloaded fields are shared between the worker thread and OkHttp's
 * callback thread through the static accessors.
 */
package download.worker;

import app.feature.download.notify.helper.NotificationHelper;
import com.app.download.core.util.FileLogger;
import com.app.web.opener.FileOpener;
import com.app.download.core.util.Logger;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.strings.codec.StringDecoder;
import com.google.common.util.concurrent.ListenableFuture;
import com.strings.builder.impl.base.DecodingBuilder;
import app.util.text.codec.impl.TextDecoder;


import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载 Worker
 * 负责将文件下载与 WorkManager 集成，管理下载的启动、进度更新、断点续传以及完成后的操作。
 * 通过 OkHttp 发起网络请求，下载文件内容，并将下载进度和结果通过通知、下载记录以及事件分发进行报告。
 */
public class FileDownloadWorker extends ListenableWorker {
    // 用于网络请求的 OkHttp 客户端
    private OkHttpClient client;
    // 当前的网络请求，可用于取消正在进行的下载
    private Call call;
    // 当前下载进度百分比
    private int progress;
    // 用于随机访问目标文件的 RandomAccessFile
    private RandomAccessFile file;
    // 已下载字节数，用于实现断点续传
    private long bytesDownloaded;


    /**
     * 构造函数
     * @param context 应用的上下文
     * @param parameters WorkManager 提供的任务参数
     */
    public FileDownloadWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }


    /**
     * 开始下载任务的入口方法。
     * @return 一个 ListenableFuture，可用于监听下载任务的完成状态。
     */
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // getFuture runs startDownload at once with a completer, and the future stays pending
        // until the bridging callback sets a result or an exception; the object that startDownload
        // returns serves only as the future's debug tag.
        return CallbackToFutureAdapter.getFuture(this::startDownload);
    }
    
    /**
     * 执行下载的核心逻辑。
     * 它从输入数据中获取下载所需的参数，并调用 enqueueDownload 方法开始下载。
     * @param completer 用于在下载结束后设置结果的 Completer。
     * @return 回调对象本身，作为该 future 的标识。
     */
    private Object startDownload(@NonNull CallbackToFutureAdapter.Completer<Result> completer) {
        // This callback only bridges OkHttp to the future. EnqueueCallback calls onResponse after
        // the file is written or found complete, so success here means the download finished, not
        // merely that the server answered.
        final Callback callback = new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                completer.setException(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                completer.set(Result.success());
            }
        };

        // A missing string key gives null, and a missing download id gives -1.
        Data inputData = getInputData();
        String fileUrl = inputData.getString(StringDecoder.decode(new byte[]{}, 64));
        String fileName = inputData.getString(TextDecoder.decode(new byte[]{}, 121));
        long downloadId = inputData.getLong(TextDecoder.decode(new byte[]{}, 49), -1L);
        String fileTitle = inputData.getString(TextDecoder.decode(new byte[]{}, 177));
        String fileDescription = inputData.getString(TextDecoder.decode(new byte[]{}, 17));
        // When absent, the defaults are no notification, open the file when done, and 1 for both
        // notification indices.
        enqueueDownload(fileUrl, fileName, downloadId, fileTitle, fileDescription, getBooleanParam(inputData, StringDecoder.decode(new byte[]{}, 90), false), getBooleanParam(inputData, TextDecoder.decode(new byte[]{}, 65), true), getIntParam(inputData, StringDecoder.decode(new byte[]{}, 75), 1), getIntParam(inputData, StringDecoder.decode(new byte[]{}, 198), 1), callback);
        return callback;
    }

    /**
     * 从输入数据中安全地获取整型参数。
     * @param data 输入数据
     * @param key 参数的键
     * @param defaultValue 默认值
     * @return 获取到的整型值或默认值
     */
    private int getIntParam(Data data, String key, int defaultValue) {
        // The raw map is read and the type checked, so a value stored under the key with another
        // type yields the default instead of failing.
        Object value = data.getKeyValueMap().get(key);
        return value instanceof Integer ? ((Integer) value).intValue() : defaultValue;
    }

    /**
     * 从输入数据中安全地获取布尔型参数。
     * @param data 输入数据
     * @param key 参数的键
     * @param defaultValue 默认值
     * @return 获取到的布尔值或默认值
     */
    private boolean getBooleanParam(Data data, String key, boolean defaultValue) {
        // A value of another type under the key, or no value, yields the default.
        Object value = data.getKeyValueMap().get(key);
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : defaultValue;
    }

    /**
     * 将下载任务加入队列并发起网络请求。
     *
     * @param url                       文件的下载 URL。
     * @param fileName                  用于生成本地文件存储路径的名称。
     * @param downloadId                下载任务的唯一 ID。
     * @param title                     文件标题，用于通知。
     * @param description               文件描述，用于通知。
     * @param showNotification          是否显示通知。
     * @param openFile                  是否在下载完成后自动打开文件。
     * @param progressNotificationIndex 传给通知的第一个整型参数。
     * @param notificationIndex         传给通知的第二个整型参数。
     * @param callback                  Callback，用于处理成功或失败的回调。
     */
    public void enqueueDownload(String url, String fileName, long downloadId, String title, String description, boolean showNotification, boolean openFile, int progressNotificationIndex, int notificationIndex, final Callback callback) {

        // The local target path is built from fileName; the same File is used later to open, seek,
        // write and report the path.
        StringBuilder builder = DecodingBuilder.createBuilder(fileName);
        final String apkFile = DecodingBuilder.decodePath(new byte[]{}, 215, builder);
        final File file = new File(apkFile);
        
        Logger.d(StringDecoder.decode(new byte[]{}, 192), TextDecoder.decode(new byte[]{}, 156) + file.getPath());

        // 检查文件是否存在，如果存在则打开它，并获取已下载的长度
        if (file.exists() && !file.isDirectory()) {

            try {
                
                // Reopening the existing file lets its length become the resume offset; this.file
                // stays null when no file exists and is opened later in onResponse.
                this.file = new RandomAccessFile(file, StringDecoder.decode(new byte[]{}, 65));
                
                // Example: if 1000 bytes are already on disk, bytesDownloaded is 1000, and the
                // request asks the server to start from byte 1000.
                this.bytesDownloaded = this.file.length();
            } catch (FileNotFoundException e) {
                
                // An open or length failure completes the future with this exception through the
                // bridging callback.
                callback.onFailure(null, e);
            } catch (IOException e) {
                
                callback.onFailure(null, e);
            }
        } else {
            
            // With no partial file, the download starts at 0 and the header value ends in 0.
            this.bytesDownloaded = 0L;
        }

        // 记录下载的起始位置，用于断点续传
        String startIndex = TextDecoder.decode(new byte[]{}, 249) + this.bytesDownloaded;
        Logger.i(StringDecoder.decode(new byte[]{}, 174), startIndex);
        // 创建 OkHttp 客户端
        this.client = new OkHttpClient();
        // 构建 HTTP 请求，请求头中带上已下载的字节数
        Request.Builder builder2 = new Request.Builder().url(url);
        // The header value is the decoded prefix followed by the resume offset, so the server can
        // answer 206 with the remaining bytes, 200 with the whole file, or 416 when nothing
        // remains.
        StringBuilder headerBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 152))
                .append(this.bytesDownloaded);
        String headerValue = DecodingBuilder.decodeHeader(new byte[]{}, 179, headerBuilder);
        Request request = builder2.header(StringDecoder.decode(new byte[]{}, 147), headerValue).build();
        // 异步执行网络请求
        this.call = this.client.newCall(request);
        Call call = this.call;
        // Every value needed after the response is captured here, because the response is handled
        // on OkHttp's thread after this method has returned.
        EnqueueCallback downloadCallback = new EnqueueCallback(this, downloadId, callback, showNotification, title, url, progressNotificationIndex, notificationIndex, file, openFile, description);
        // enqueue returns at once; the result arrives in EnqueueCallback.onFailure or onResponse.
        call.enqueue(downloadCallback);

    
    }

    /**
     * 当 WorkManager 任务被取消时，此方法会被调用。
     * 它的主要作用是取消 OkHttp 的网络请求，以避免资源浪费。
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onStopped() {
        // After cancel, OkHttp reports the call through onFailure, or the body read throws an
        // IOException, so the failure path in EnqueueCallback still settles the future.
        super.onStopped();
        Logger.d(TextDecoder.decode(new byte[]{}, 47)
        , StringDecoder.decode(new byte[]{}, 83)
        );
        // 取消 OkHttp 的网络请求
        if (this.call != null) {
            this.call.cancel();
        }
    }

    /**
     * 发布下载事件（开始、进度、完成或失败）。
     * @param event 包含下载事件信息的 DownloadEvent 对象。
     */
    public void postProgress(DownloadEvent event) {
        // Events go to the default EventBus, so any subscriber registered there receives them.
        EventBus.getDefault().post(event);
    }

    /**
     * The static accessors let the nested static EnqueueCallback reach the worker's private state;
     * progress holds the last percent published and starts at 0.
     */
    public static int getProgress(FileDownloadWorker worker) {
        return worker.progress;
    }

    /**
     * Returns the value it stored so callers can use it in an expression.
     */
    public static int setProgress(FileDownloadWorker worker, int progress) {
        worker.progress = progress;
        return progress;
    }

    public static RandomAccessFile getFile(FileDownloadWorker worker) {
        return worker.file;
    }

    /**
     * Used when no partial file existed, so the file is opened only once the server has answered
     * with a body.
     */
    public static RandomAccessFile setFile(FileDownloadWorker worker, RandomAccessFile file) {
        worker.file = file;
        return file;
    }

    /**
     * Holds the resume offset from enqueueDownload, which onResponse resets to 0 on a 200 answer.
     */
    public static long getBytesDownloaded(FileDownloadWorker worker) {
        return worker.bytesDownloaded;
    }

    /**
     * 显示下载开始的通知
     * @param worker 当前 Worker
     * @param showNotification 是否显示通知
     */
    public static void showDownloadStart(FileDownloadWorker worker, boolean showNotification, String title, String description, int progressNotificationIndex, int notificationIndex, String url) {
        // Shows the start notification only; it posts no event, which onResponse does separately.
        worker.recordEvent(showNotification, title, description, progressNotificationIndex, notificationIndex, url);
    }

    private void recordEvent(boolean showNotification, String title, String description, int progressNotificationIndex, int notificationIndex, String url) {
        if (showNotification) {
            // The notification is keyed by url together with the two indices.
            NotificationHelper.getInstance(getApplicationContext()).show(title, description, url, progressNotificationIndex, notificationIndex);
        }
    }

    /**
     * 更新通知中的下载进度
     * @param worker 当前 Worker
     * @param percent 下载进度百分比
     * @param url 文件的下载 URL
     * @param showNotification 是否显示通知
     */
    public static void showDownloadProgress(FileDownloadWorker worker, int percent, String url, boolean showNotification) {
        // Progress updates reach the notification only when showNotification is true; the EventBus
        // event is posted by the caller regardless.
        worker.recordProgress(percent, url, showNotification);
    }

    private void recordProgress(int percent, String url, boolean showNotification) {
        if (showNotification) {
            // updateProgress uses the same url as the start notification, so it targets that
            // notification.
            NotificationHelper.getInstance(getApplicationContext()).updateProgress(percent, url);
        }
    }

    /**
     * 处理下载完成
     * @param worker 当前 Worker
     * @param path 下载的文件本地路径
     * @param url 文件的下载 URL
     * @param showNotification 是否显示通知
     * @param openFile 是否在下载完成后自动打开文件
     */
    public static void showDownloadComplete(FileDownloadWorker worker, String path, String url, boolean showNotification, boolean openFile) {
        // Completion actions always run before the completion event is posted and before the
        // future is set to success.
        worker.completeDownload(path, url, showNotification, openFile);
    }

    /**
     * 当文件下载完成时调用，展示完成通知，写入历史，并可选地打开文件。
     * @param path             下载的文件本地路径。
     * @param url              下载的文件 URL。
     * @param showNotification 是否显示下载完成的通知。
     * @param openFile         是否在下载完成后自动打开文件。
     */
    private void completeDownload(String path, String url, boolean showNotification, boolean openFile) {
        File targetFile = new File(path);
        if (showNotification) {
            // The history entry below is written whether or not a notification is shown.
            NotificationHelper.getInstance(getApplicationContext()).showDownloadComplete(targetFile, url);
        }
        FileLogger.writeHistory(StringDecoder.decode(new byte[]{}, 155), url, path);
        if (openFile) {
            // Opening the file needs only the path and the application context.
            new FileOpener().openFile(getApplicationContext(), targetFile.getPath());
        }
    }
    
    /**
     * 以回调方式处理下载过程中的网络响应。
     * 该内部类用于处理 okhttp call 的异步回调，以管理下载流程。
     */
    private static class EnqueueCallback implements Callback {
        // 唯一的下载任务 ID。
        final long downloadId;
        // Worker 实例。
        final FileDownloadWorker worker;
        // 下载结果的回调。
        final Callback callback;
        // 是否显示通知的标志。
        final boolean showNotification;
        // 传给通知的第一个整型参数。
        final int progressNotificationIndex;
        // 传给通知的第二个整型参数。
        final int notificationIndex;
        // 通知的文件标题。
        final String title;
        // 通知的文件描述。
        final String description;
        // 文件的下载 URL。
        final String url;
        // 下载的目标文件。
        final File targetFile;
        // 是否在下载完成后自动打开文件的标志。
        final boolean openFile;

        /**
         * The constructor only stores values; nothing here touches the network or the file.
         */
        EnqueueCallback(FileDownloadWorker worker, long downloadId, Callback callback, boolean showNotification, String title, String url, int progressNotificationIndex, int notificationIndex, File targetFile, boolean openFile, String description) {
            this.worker = worker;
            this.downloadId = downloadId;
            this.callback = callback;
            this.showNotification = showNotification;
            this.title = title;
            this.url = url;
            this.progressNotificationIndex = progressNotificationIndex;
            this.notificationIndex = notificationIndex;
            this.targetFile = targetFile;
            this.openFile = openFile;
            this.description = description;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // Type 3 marks failure, with the id cast to int as the second value and the exception
            // message last; the future then fails with the same exception.
            this.worker.postProgress(new DownloadEvent(this.downloadId, 3, (int) this.downloadId, e.getMessage()));
            this.callback.onFailure(call, e);
        }

        /**
         * 当收到服务器响应时被调用。
         * 处理文件写入、通知更新以及下载进度报告的核心逻辑。
         * @param call okhttp Call 对象。
         * @param response   响应对象。
         */
        @Override
        public void onResponse(@NonNull Call call, @NonNull final Response response) {
            int code = response.code();
            Logger.d(StringDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 75) + code);
            // 206 means the server honoured the resume offset, and 200 means it sent the whole
            // file.
            if (code == 206 || code == 200) {
                // A 2048-byte buffer bounds each read and write.
                final byte[] buf = new byte[2048];
                InputStream inputStream = null;
                long contentLength = 0;
                try {
                    // This length covers only the bytes in this response, not the whole file,
                    // which is why totalBytes below adds the resume offset.
                    contentLength = response.body().contentLength();
                    Logger.d(TextDecoder.decode(new byte[]{}, 125), TextDecoder.decode(new byte[]{}, 67) + contentLength);
                    // The start notification and the type 0 event come before any byte is read.
                    showDownloadStart(this.worker, this.showNotification, this.title, this.description, this.progressNotificationIndex, this.notificationIndex, this.url);
                    this.worker.postProgress(new DownloadEvent(this.downloadId, 0, 0, (int) (((contentLength * 1.0f) / contentLength) * 100.0f)));
                    inputStream = response.body().byteStream();
                    if (getFile(this.worker) == null) {
                        // Opened here only when enqueueDownload found no existing file.
                        setFile(this.worker, new RandomAccessFile(this.targetFile, TextDecoder.decode(new byte[]{}, 86)));
                    }

                    // 服务器忽略范围请求时返回整个文件，从头写入
                    if (code == 200) {
                        this.worker.bytesDownloaded = 0L;
                    }
                    // Example: with 1000 bytes on disk and a 206 body of 3000 bytes, totalBytes is
                    // 4000.
                    long totalBytes = getBytesDownloaded(this.worker) + contentLength;
                    
                    // Seeking to the offset puts new bytes after the existing ones; after a 200
                    // the offset is 0, so the file is overwritten from the start.
                    getFile(this.worker).seek(getBytesDownloaded(this.worker));
                    int read;
                    long downloaded = getBytesDownloaded(this.worker);
                    while ((read = inputStream.read(buf)) != -1) {
                        downloaded += read;
                        getFile(this.worker).write(buf, 0, read);
                        // Continuing the example, after 1000 more bytes downloaded is 2000, and
                        // percent is (2000 / 4000) * 100 = 50.
                        int percent = (int) (((downloaded * 1.0f) / totalBytes) * 100.0f);
                        // Only a rise in whole percent is published, so the notification and
                        // events update at most once per percentage point, and a percent of 0 is
                        // never sent from this loop.
                        if (percent > getProgress(this.worker)) {
                            setProgress(this.worker, percent);
                            // The event carries the file pointer, the number of bytes now written.
                            long filePointer = getFile(this.worker).getFilePointer();
                            Logger.d(StringDecoder.decode(new byte[]{}, 155), TextDecoder.decode(new byte[]{}, 186) + percent);
                            Logger.d(TextDecoder.decode(new byte[]{}, 121), TextDecoder.decode(new byte[]{}, 245) + filePointer);
                            showDownloadProgress(this.worker, percent, this.url, this.showNotification);
                            this.worker.postProgress(new DownloadEvent(this.downloadId, 1, percent, filePointer));
                        }
                    }
                    // The stream has ended here, so the file is treated as complete; the type 2
                    // event carries the path.
                    showDownloadComplete(this.worker, this.targetFile.getPath(), this.url, this.showNotification, this.openFile);
                    this.worker.postProgress(new DownloadEvent(this.downloadId, 2, this.targetFile.getPath()));
                    this.callback.onResponse(call, response);
                } catch (IOException e) {
                    this.worker.postProgress(new DownloadEvent(this.downloadId, 3, (int) this.downloadId, e.getMessage()));
                    this.callback.onFailure(call, e);
                } finally {
                    // 关闭输入流和文件，关闭失败时忽略
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (getFile(this.worker) != null) {
                            getFile(this.worker).close();
                        }
                    } catch (IOException e) {
                    }
                }
            } else if (code == 416 && getBytesDownloaded(this.worker) > 0) {
                // 文件已下载完整，服务器拒绝超出文件末尾的范围
                try {
                    // When bytesDownloaded is above 0, enqueueDownload opened the file, so it is
                    // closed before completion is reported.
                    getFile(this.worker).close();
                    showDownloadComplete(this.worker, this.targetFile.getPath(), this.url, this.showNotification, this.openFile);
                    this.worker.postProgress(new DownloadEvent(this.downloadId, 2, this.targetFile.getPath()));
                    this.callback.onResponse(call, response);
                } catch (IOException e) {
                    // A close failure takes the normal failure path: a type 3 event, then the
                    // failed future.
                    onFailure(call, e);
                }
            } else {
                // Any other status is a failure; the body is logged if present, and the status
                // message becomes the exception text.
                ResponseBody body = response.body();
                if (body != null) {
                    Logger.d(TextDecoder.decode(new byte[]{}, 65), TextDecoder.decode(new byte[]{}, 229) + body.toString());
                }
                IOException e = new IOException(response.message());
                this.worker.postProgress(new DownloadEvent(this.downloadId, 3, (int) this.downloadId, e.getMessage()));
                this.callback.onFailure(call, e);
            }
        }
    }
}
