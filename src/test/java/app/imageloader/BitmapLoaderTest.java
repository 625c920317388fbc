package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;


import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Images go through the app's own disk cache (BitmapLoader and its DiskLoadTask) to their listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BitmapLoaderTest {

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000; // a generous cap: the loop ends as soon as the listener is called
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); // Glide and the cache decode off the main thread, then post here
            Thread.yield();
        }
    }



    /**
     * What saveToDisk leaves behind: the image file, indexed by URL in the loader's path cache. (saveToDisk
     * itself names the file with HexDigest, whose algorithm name is a hidden string: the digest fails, the
     * URL itself becomes the file name and the write fails, so nothing gets cached in this build.)
     */
    private static void cachedFile(BitmapLoader loader, String url, java.io.File file) {
        BitmapLoader.getFilePathCache(loader).put(url, file.getAbsolutePath());
    }

    private static BitmapLoader.LoadListener into(AtomicReference<Bitmap> loaded, AtomicReference<String> failure) {
        return new BitmapLoader.LoadListener() {
            @Override
            public void onLoadSuccess(String u, Bitmap image) {
                loaded.set(image);
            }

            @Override
            public void onLoadFail(String u, String error) {
                failure.set(error);
            }
        };
    }

    @Test
    public void diskCachedImageIsDecodedAndHandedToTheListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        java.io.File file = new java.io.File(context.getCacheDir(), "cached.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            solid(12, 8, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapLoader loader = BitmapLoader.sharedInstance();
        String url = "https://images.test/cached.png";
        cachedFile(loader, url, file);

        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        loader.load(context, url, into(loaded, failure));
        await(() -> loaded.get() != null || failure.get() != null);

        assertNotNull("failed: " + failure.get(), loaded.get());
        assertEquals(12, loaded.get().getWidth());
        assertEquals(8, loaded.get().getHeight());
    }

    @Test
    public void cachedEntryWhoseFileIsGoneFails() {
        Context context = RuntimeEnvironment.getApplication();
        BitmapLoader loader = BitmapLoader.sharedInstance();
        String url = "https://images.test/gone.png";
        cachedFile(loader, url, new java.io.File(context.getCacheDir(), "gone.png"));

        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        loader.load(context, url, into(loaded, failure));
        await(() -> failure.get() != null || loaded.get() != null);

        assertNotNull(failure.get());
        assertEquals(null, loaded.get());
    }

    @Test
    public void malformedUrlFailsToTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        BitmapLoader.sharedInstance().load(context, "not a url", into(loaded, failure));
        await(() -> failure.get() != null || loaded.get() != null);

        assertNotNull(failure.get());
        assertEquals(null, loaded.get());
    }
}
