/*
 * Downloads images over HTTP, keeps a size-limited copy in a private app directory and hands
 * decoded bitmaps to listeners on the main thread. load first checks the in-memory URL-to-file
 * index. If the URL is already being downloaded, it joins that request. Otherwise it enqueues an
 * OkHttp call whose callback either samples and recompresses the bytes or stores them unchanged.
 * Listeners waiting on one URL share a set in pendingCallbacks, which the notify methods drain on
 * the main thread and then remove. Cache hits are decoded by DiskLoadTask on TaskExecutor, which
 * reaches the index through the static accessors at the end of the class.
 */
package app.imageloader;

import app.assets.crypto.Logger;
import app.assets.crypto.HexDigest;
import app.assets.crypto.MainHandler;
import app.singleton.SingletonBase;

import app.sdk.common.support.tasks.TaskExecutor;

import app.util.text.codec.impl.TextDecoder;
import app.text.concat.helper.MessageBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.util.LruCache;

import com.strings.codec.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class BitmapLoader extends SingletonBase {
    /**
     * Maps each URL to the absolute path of its saved file. With LruCache's default entry size
     * every mapping counts as one, so at most 500 are kept. An evicted mapping leaves its file on
     * disk.
     */
    private LruCache<String, String> filePathCache;
    /**
     * URLs with a download in flight, each with the listeners to notify once. While a key is
     * present, later load calls for that URL join the set instead of starting another request.
     */
    private ConcurrentHashMap<String, Set<LoadListener>> pendingCallbacks;
    public okhttp3.OkHttpClient httpClient;

    /**
     * Callbacks from the notify methods arrive on the main thread. Failures reported by
     * DiskLoadTask arrive on the executor thread.
     */
    public interface LoadListener {
        void onLoadSuccess(String url, Bitmap image);
        void onLoadFail(String url, String error);
    }

    @Deprecated
    public BitmapLoader() {
        this.httpClient = new okhttp3.OkHttpClient();
        this.filePathCache = new LruCache(500);
        this.pendingCallbacks = new ConcurrentHashMap();
        new LruCache(500);
    }

    /**
     * Returns the instance held by SingletonBase for this class, cast back to BitmapLoader.
     */
    public static BitmapLoader sharedInstance() {
        return (BitmapLoader) SingletonBase.getInstance(BitmapLoader.class);
    }

    /**
     * Writes the bytes to a file named by the hex digest of the URL inside a directory from getDir
     * with mode 0 (private to the app). The path is recorded in filePathCache only after the
     * stream is closed, so an IOException leaves the URL unindexed and the next load downloads it
     * again.
     */
    private void saveToDisk(Context ctx, String url, byte[] data) {
        File cacheDir = ctx.getDir(TextDecoder.decode(new byte[0], 106), 0);
        // Must run before writing: while the index is still empty, it deletes every file in an
        // existing directory, so files the current index does not know about are removed before
        // the first save.
        prepareCacheDir(cacheDir);
        try {
            String fileName = HexDigest.digestHex(url);
            File target = new File(cacheDir.getAbsolutePath(), fileName);
            Logger.log(TextDecoder.decode(new byte[0], 163), TextDecoder.decode(new byte[0], 170) + target.getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(target);
            fos.write(data);
            Logger.log(TextDecoder.decode(new byte[0], 114), StringDecoder.decode(new byte[0], 76) + formatSize(target.length()));
            fos.flush();
            fos.close();
            this.filePathCache.put(url, target.getAbsolutePath());
        } catch (IOException e) {
            Logger.log(StringDecoder.decode(new byte[0], 153), TextDecoder.decode(new byte[0], 110) + e.getMessage());
        }
    }

    // Clears leftover files when the in-memory index is still empty.
    private void prepareCacheDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        } else if (this.filePathCache.size() == 0) {
            // listFiles returns null when the directory cannot be listed, hence the null check
            // before the loop.
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    /**
     * Estimates a BitmapFactory sample size from the bounds in options. The pixel limit gives
     * ceil(sqrt(w*h/maxNumOfPixels)), so a 1024x1024 image with a 65536 limit gives ceil(sqrt(16))
     * = 4. A value of -1 disables either limit.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize;
        double w = (double) options.outWidth;
        double h = (double) options.outHeight;
        if (maxNumOfPixels == -1) {
            initialSize = 1;
        } else {
            initialSize = (int) Math.ceil(Math.sqrt((w * h) / ((double) maxNumOfPixels)));
        }
        // With minSideLength -1 the side estimate is replaced by 128, and in the checks below this
        // means the pixel-count estimate is what gets returned.
        int roundedSize = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(w / ((double) minSideLength)), Math.floor(h / ((double) minSideLength)));
        if (roundedSize < initialSize) {
            return initialSize;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        return minSideLength == -1 ? initialSize : roundedSize;
    }

    /**
     * Rounds the estimate up to a power of two up to 8, so 3 becomes 4 and 5 becomes 8. Above 8 it
     * rounds up to a multiple of 8, so 10 becomes 16 and 17 becomes 24.
     */
    public static int calculatePowerOfTwoSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int size = calculateSampleSize(options, minSideLength, maxNumOfPixels);
        int powerOf2 = 1;
        if (size <= 8) {
            while (powerOf2 < size) {
                powerOf2 <<= 1;
            }
        } else {
            powerOf2 = ((size + 7) / 8) * 8;
        }
        return powerOf2;
    }

    /**
     * Divides the count by the largest of 1024, 1048576 or 1073741824 that it reaches, formats the
     * quotient with the pattern and appends that unit's suffix. Zero returns a fixed string before
     * any division. For example, 5000 bytes gives about 4.88 with the second unit.
     */
    private static String humanReadableSize(long byteCount) {
        String unit;
        DecimalFormat formatter = new DecimalFormat(TextDecoder.decode(new byte[0], 25));
        String empty = TextDecoder.decode(new byte[0], 63);
        if (byteCount == 0) {
            return empty;
        }
        if (byteCount < 1024) {
            return formatter.format((double) byteCount) + TextDecoder.decode(new byte[0], 19);
        }
        StringBuilder sb;
        if (byteCount < 1048576) {
            sb = new StringBuilder();
            sb.append(formatter.format(((double) byteCount) / 1024.0d));
            unit = TextDecoder.decode(new byte[0], 191);
        } else {
            sb = new StringBuilder();
            if (byteCount < 1073741824) {
                sb.append(formatter.format(((double) byteCount) / 1048576.0d));
                unit = StringDecoder.decode(new byte[0], 10);
            } else {
                sb.append(formatter.format(((double) byteCount) / 1.073741824E9d));
                unit = StringDecoder.decode(new byte[0], 243);
            }
        }
        sb.append(unit);
        return sb.toString();
    }

    public static String formatSize(long bytes) {
        return humanReadableSize(bytes);
    }

    /**
     * Re-encodes the bitmap aiming for 81920 bytes, saves the encoded bytes through saveToDisk and
     * returns the bitmap they came from: the input, or a resampled one for large PNGs. Bitmaps
     * with alpha stay PNG to keep transparency, and the rest become JPEG. An IOException from
     * closing the stream is printed, and the current result is returned.
     */
    private Bitmap compressToLimit(Context ctx, int quality, String url, Bitmap bm) {
        byte[] currentBytes;
        Bitmap result = bm;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int q = quality;
            CompressFormat format;
            if (bm.hasAlpha()) {
                Logger.log(StringDecoder.decode(new byte[0], 15), StringDecoder.decode(new byte[0], 84));
                format = CompressFormat.PNG;
                bm.compress(format, q, baos);
                // PNG is lossless and ignores quality, so size can only drop by shrinking. A
                // bounds-only decode reads the dimensions, and a sample size for about 65536
                // pixels is chosen (1024x1024 becomes 256x256). The data is then decoded as
                // RGB_565 and re-encoded in a single pass that is not rechecked.
                if (baos.toByteArray().length > 81920) {
                    Logger.log(TextDecoder.decode(new byte[0], 238), TextDecoder.decode(new byte[0], 160) + formatSize((long) baos.toByteArray().length));
                    Options opts = new Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, opts);
                    opts.inSampleSize = calculatePowerOfTwoSampleSize(opts, -1, 65536);
                    opts.inJustDecodeBounds = false;
                    opts.inPreferredConfig = Config.RGB_565;
                    result = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, opts);
                    baos.reset();
                    result.compress(format, q, baos);
                }
            } else {
                Logger.log(StringDecoder.decode(new byte[0], 138), StringDecoder.decode(new byte[0], 100));
                format = CompressFormat.JPEG;
                // Compresses once at quality 90, then lowers the quality in steps of 5 while the data exceeds 81920 bytes.
                while (true) {
                    currentBytes = baos.toByteArray();
                    // Stopping at q <= 5 ends the loop even when the data is still over the limit.
                    // The last encode then happened at quality 10, since that step lowered q to 5.
                    if (currentBytes.length <= 81920 || q <= 5) {
                        if (q != 90) {
                            break;
                        }
                        bm.compress(format, q, baos);
                        q -= 5;
                    } else {
                        baos.reset();
                        bm.compress(format, q, baos);
                        q -= 5;
                    }
                }
            }
            // Stores the bytes from the most recent encode, which is what later cache hits decode.
            saveToDisk(ctx, url, baos.toByteArray());
            baos.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A get on LruCache also marks the entry as recently used, so checking a URL delays its
     * eviction.
     */
    private boolean isInCache(String url) {
        return this.filePathCache.get(url) != null;
    }

    /**
     * Disk decoding runs on TaskExecutor. Without an index entry the listener is told of the
     * failure at once, on the calling thread.
     */
    private void loadFromCache(String url, LoadListener listener) {
        if (this.filePathCache == null || this.filePathCache.get(url) == null) {
            listener.onLoadFail(url, TextDecoder.decode(new byte[0], 250));
        } else {
            TaskExecutor.getExecutor().execute(new DiskLoadTask(this, url, listener));
        }
    }

    /**
     * Does nothing unless listeners are pending for the URL. Otherwise it delivers on the main
     * thread, then empties and removes the set so the next load for this URL starts over.
     */
    private void notifyLoadSuccess(final String url, final Bitmap finalBitmap) {
        if (this.pendingCallbacks.containsKey(url)) {
            MainHandler.getMainHandler().post(new Runnable() {
                public void run() {
                    Set<LoadListener> listeners = (Set) BitmapLoader.this.pendingCallbacks.get(url);
                    if (listeners != null && listeners.size() > 0) {
                        for (LoadListener listener : listeners) {
                            try {
                                // Each listener gets its own mutable RGB_565 copy, so recycling
                                // the shared bitmap afterwards leaves what they hold intact. The
                                // catch also covers exceptions thrown by onLoadSuccess, which are
                                // reported to that same listener as a failure.
                                Bitmap copy = finalBitmap.copy(Config.RGB_565, true);
                                if (copy != null) {
                                    listener.onLoadSuccess(url, copy);
                                } else {
                                    listener.onLoadFail(url, StringDecoder.decode(new byte[0], 98));
                                }
                            } catch (Exception e) {
                                listener.onLoadFail(url, StringDecoder.decode(new byte[0], 17));
                            }
                        }
                        listeners.clear();
                        if (!(finalBitmap == null || finalBitmap.isRecycled())) {
                            finalBitmap.recycle();
                        }
                    }
                    // Runs even when the set was empty, so the URL never stays marked as in flight
                    // after a notification.
                    BitmapLoader.this.removePending(url);
                }
            });
        }
    }

    private void removePending(String url) {
        this.pendingCallbacks.remove(url);
    }

    /**
     * Drains the same listener set as notifyLoadSuccess but passes the error text. It does nothing
     * when no listener is pending for the URL.
     */
    private void notifyLoadFail(final String url, final String errorMsg) {
        if (this.pendingCallbacks.containsKey(url)) {
            MainHandler.getMainHandler().post(new Runnable() {
                public void run() {
                    Set<LoadListener> listeners = (Set) BitmapLoader.this.pendingCallbacks.get(url);
                    if (listeners != null && listeners.size() > 0) {
                        for (LoadListener listener : listeners) {
                            listener.onLoadFail(url, errorMsg);
                        }
                        listeners.clear();
                    }
                    BitmapLoader.this.removePending(url);
                }
            });
        }
    }

    /**
     * Returns at once. The listener is called later from a cache read, from the notification of a
     * request already in flight, or from a new download.
     */
    public void load(Context ctx, String url, LoadListener listener) {
        if (isInCache(url)) {
            Logger.log(StringDecoder.decode(new byte[0], 18), MessageBuilder.appendDecoded(new byte[0], 101, new StringBuilder(), url));
            loadFromCache(url, listener);
        } else if (this.pendingCallbacks.containsKey(url)) {
            Logger.log(TextDecoder.decode(new byte[0], 129), MessageBuilder.joinDecoded(new byte[0], 22, new StringBuilder(), url));
            Set<LoadListener> existingListeners = (Set) this.pendingCallbacks.get(url);
            if (existingListeners == null) {
                existingListeners = new HashSet();
            }
            // Joins the in-flight request, so this listener is notified together with the first
            // one instead of causing a second download.
            existingListeners.add(listener);
        } else {
            try {
                Logger.log(TextDecoder.decode(new byte[0], 11), TextDecoder.decode(new byte[0], 253) + url);
                Set<LoadListener> listeners = new HashSet();
                listeners.add(listener);
                // Registered before the call is enqueued, so loads arriving during the request
                // already find the key.
                this.pendingCallbacks.put(url, listeners);
                final Request request = new Request.Builder().get().url(url).build();
                this.httpClient.newCall(request).enqueue(new Callback() {
                    // OkHttp reports network errors on its own thread; notifyLoadFail moves
                    // delivery to the main thread.
                    public void onFailure(Call call, final IOException e) {
                        BitmapLoader.this.notifyLoadFail(url, TextDecoder.decode(new byte[0], 133) + e.getMessage());
                    }

                    public void onResponse(Call call, final Response response) {
                        try {
                            byte[] byteArray = response.body().bytes();
                            Options opts = new Options();
                            opts.inJustDecodeBounds = true;
                            ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
                            BitmapFactory.decodeStream(bais, null, opts);
                            bais.close();
                            // Roughly how many 81920-byte units the data exceeds the limit by. For
                            // example, 200000 bytes gives 200000/81920 - 1 = 1, and anything under
                            // 163840 bytes gives 0 or less.
                            int needCompressLevel = (byteArray.length / 81920) - 1;
                            // The pixel limit of 262144 equals 512x512. A 2048x1536 image gives
                            // ceil(sqrt(12)) = 4, so it decodes at 512x384, and the level is
                            // recomputed on bytes divided by 16.
                            int sampleSize = BitmapLoader.calculatePowerOfTwoSampleSize(opts, -1, 262144);
                            opts.inSampleSize = sampleSize;
                            if (sampleSize > 1) {
                                needCompressLevel = ((byteArray.length / (opts.inSampleSize * opts.inSampleSize)) / 81920) - 1;
                            }
                            Logger.log(TextDecoder.decode(new byte[0], 208), TextDecoder.decode(new byte[0], 32) + BitmapLoader.formatSize((long) byteArray.length));
                            if (needCompressLevel > 1) {
                                Logger.log(StringDecoder.decode(new byte[0], 169), StringDecoder.decode(new byte[0], 79) + opts.inSampleSize);
                            }
                            opts.inJustDecodeBounds = false;
                            // Sampled or large data is decoded with the sample size and
                            // recompressed. Only data of 81920 bytes or less with sample size 1 is
                            // stored unchanged below; for example, a 50000-byte 400x300 image.
                            if (sampleSize >= 2 || needCompressLevel >= 0) {
                                ByteArrayInputStream inputStream1 = new ByteArrayInputStream(byteArray);
                                Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream1, null, opts);
                                inputStream1.close();
                                if (originalBitmap == null) {
                                    BitmapLoader.this.notifyLoadFail(url, StringDecoder.decode(new byte[0], 254));
                                    return;
                                }
                                Logger.log(TextDecoder.decode(new byte[0], 34), StringDecoder.decode(new byte[0], 96));
                                // compressToLimit stores its own re-encoded bytes, while listeners
                                // get copies of originalBitmap, the decode made with the sample
                                // size.
                                BitmapLoader.this.compressToLimit(ctx, 90, url, originalBitmap);
                                BitmapLoader.this.notifyLoadSuccess(url, originalBitmap);
                                return;
                            }
                            Logger.log(TextDecoder.decode(new byte[0], 144), TextDecoder.decode(new byte[0], 51));
                            BitmapLoader.this.saveToDisk(ctx, url, byteArray);
                            // The stored file is decoded only so that a log line can be written
                            // when it is unreadable. Listeners get the decode from memory below.
                            Bitmap finalCheck = BitmapFactory.decodeFile((String) BitmapLoader.this.filePathCache.get(url));
                            if (finalCheck == null) {
                                Logger.log(TextDecoder.decode(new byte[0], 180), TextDecoder.decode(new byte[0], 232));
                            }
                            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteArray);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, new Options());
                            inputStream.close();
                            if (bitmap != null) {
                                BitmapLoader.this.notifyLoadSuccess(url, bitmap);
                            } else {
                                BitmapLoader.this.notifyLoadFail(url, StringDecoder.decode(new byte[0], 254));
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            BitmapLoader.this.notifyLoadFail(url, TextDecoder.decode(new byte[0], 91) + e.getMessage());
                        }
                    }
                });
            } catch (Throwable e) {
                // Request.Builder.url throws for a malformed URL. The listener set is already
                // registered, so notifyLoadFail finds it, reports the error and clears the key.
                notifyLoadFail(url, TextDecoder.decode(new byte[0], 2) + e.getMessage());
            }
        }
    }

    /**
     * Delegates straight to load with the same context, URL and listener.
     */
    public void loadWithHint(Context ctx, String url, int hint, LoadListener listener) {
        load(ctx, url, listener);
    }

    public void loadDefault(Context ctx, String url, LoadListener listener) {
        loadWithHint(ctx, url, 2, listener);
    }

    // Static accessors for the helper classes.
    public static void postLoadFail(BitmapLoader loader, String url, String error) {
        loader.notifyLoadFail(url, error);
    }

    public static Bitmap compressAndStore(BitmapLoader loader, Context ctx, int quality, String url, Bitmap bm) {
        return loader.compressToLimit(ctx, quality, url, bm);
    }

    public static void clearPending(BitmapLoader loader, String url) {
        loader.removePending(url);
    }

    /**
     * Used by DiskLoadTask to resolve a URL to its saved file path.
     */
    public static LruCache getFilePathCache(BitmapLoader loader) {
        return loader.filePathCache;
    }

    public static ConcurrentHashMap getPendingCallbacks(BitmapLoader loader) {
        return loader.pendingCallbacks;
    }

    public static void storeBytes(BitmapLoader loader, Context ctx, String url, byte[] data) {
        loader.saveToDisk(ctx, url, data);
    }

    public static void postLoadSuccess(BitmapLoader loader, String url, Bitmap bitmap) {
        loader.notifyLoadSuccess(url, bitmap);
    }
}
