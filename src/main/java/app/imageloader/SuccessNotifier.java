/*
 * Delivers a disk-decoded bitmap to the DiskLoadTask's listener when run on the main handler,
 * printing any exception the listener throws instead of letting it reach the looper.
 */
package app.imageloader;

import android.graphics.Bitmap;

public class SuccessNotifier implements Runnable {
    private final Bitmap bitmap;
    private final DiskLoadTask task;

    public SuccessNotifier(DiskLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    public void run() {
        try {
            this.task.listener.onLoadSuccess(this.task.url, this.bitmap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
