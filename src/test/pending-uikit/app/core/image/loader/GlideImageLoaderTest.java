package app.core.image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.image.transform.RoundedCornersTransform;
import app.imageloader.BitmapLoader;
import core.remote.sync.model.Tagged;

/**
 * ImageLoaderImpl loads images through Glide into views and into bitmap callbacks, at the size asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideImageLoaderTest {

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); // Glide and the cache decode off the main thread, then post here
            Thread.yield();
        }
    }

    @Test
    public void bitmapLoadsFittedIntoTheRequestedSize() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Tagged<Bitmap>> result = new AtomicReference<>();

        boolean handled = new ImageLoaderImpl().loadIntoContext(context, solid(80, 40, Color.RED), 20, 20, result::set);
        await(() -> result.get() != null);

        assertTrue(handled);
        assertNotNull(result.get());
        Bitmap loaded = result.get().getValue();
        assertEquals(20, loaded.getWidth());
        assertEquals(10, loaded.getHeight());
    }

    @Test
    public void imageViewShowsTheLoadedImage() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(context);

        new ImageLoaderImpl().loadIntoView(view, solid(30, 30, Color.BLUE), 0, 0, 15, 15);
        await(() -> view.getDrawable() instanceof BitmapDrawable);

        Drawable shown = view.getDrawable();
        assertTrue(shown instanceof BitmapDrawable);
        assertEquals(15, ((BitmapDrawable) shown).getBitmap().getWidth());
        assertEquals(Color.BLUE, ((BitmapDrawable) shown).getBitmap().getPixel(7, 7));
    }



}
