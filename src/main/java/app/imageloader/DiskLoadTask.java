/*
 * Reads one cached image from disk off the main thread; BitmapLoader.loadFromCache runs it on
 * TaskExecutor. It resolves the saved path through BitmapLoader's static accessor, decodes the
 * file and posts a SuccessNotifier to the main handler. Failures call the listener directly on the
 * executor thread.
 */
package app.imageloader;

import app.assets.crypto.Logger;
import app.assets.crypto.MainHandler;

import app.core.util.common.base.concurrent.OnceTask;

import app.util.text.codec.impl.TextDecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.strings.codec.StringDecoder;

import java.io.File;

public class DiskLoadTask extends OnceTask {
    public final BitmapLoader.LoadListener listener;
    public final BitmapLoader loader;
    public final String url;

    public DiskLoadTask(BitmapLoader loader, String url, BitmapLoader.LoadListener listener) {
        this.loader = loader;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void execute() {
        if (new File((String) BitmapLoader.getFilePathCache(this.loader).get(this.url)).exists()) {
            try {
                Logger.log(StringDecoder.decode(new byte[0], 58), StringDecoder.decode(new byte[0], 175) + ((String) BitmapLoader.getFilePathCache(this.loader).get(this.url)));
                Bitmap bm = BitmapFactory.decodeFile((String) BitmapLoader.getFilePathCache(this.loader).get(this.url));
                Logger.log(TextDecoder.decode(new byte[0], 169), TextDecoder.decode(new byte[0], 149) + bm.getByteCount() + TextDecoder.decode(new byte[0], 191) + BitmapLoader.formatSize((long) bm.getByteCount()));
                // This listener receives the decoded bitmap itself, not a copy, and
                // pendingCallbacks is not involved.
                MainHandler.getMainHandler().post(new SuccessNotifier(this, bm));
            } catch (Throwable e) {
                this.listener.onLoadFail(this.url, StringDecoder.decode(new byte[0], 195));
                e.printStackTrace();
            }
        } else {
            this.listener.onLoadFail(this.url, StringDecoder.decode(new byte[0], 70));
        }
    }
}
