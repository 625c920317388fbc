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
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader.KsSplashAgent;
import app.feature.ui.view.widget.UrlImageView;
import core.remote.sync.model.Tagged;

/**
 * The app's image loader (the KsSplashAgent facade over ImageLoaderImpl) loads images through Glide into views and
 * into bitmap callbacks, at the size asked for.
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
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); // Glide decodes off the main thread, then posts here
            Thread.yield();
        }
    }

    @Test
    public void bitmapLoadsFittedIntoTheRequestedSize() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Tagged<Bitmap>> result = new AtomicReference<>();

        boolean handled = KsSplashAgent.getInstance().loadIntoContext(context, solid(80, 40, Color.RED), 20, 20, result::set);
        await(() -> result.get() != null);

        assertTrue(handled);
        assertNotNull(result.get());
        Bitmap loaded = result.get().getValue();
        assertEquals(20, loaded.getWidth());
        assertEquals(10, loaded.getHeight());
    }

    @Test
    public void urlImageViewShowsTheImageFileAtItsLaidOutSize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(60, 60, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UrlImageView view = new UrlImageView(context);
        view.setImageUrl(file.getAbsolutePath());
        view.measure(View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 24, 24);
        await(() -> view.getDrawable() instanceof BitmapDrawable);

        Drawable shown = view.getDrawable();
        assertTrue(shown instanceof BitmapDrawable);
        assertEquals(24, ((BitmapDrawable) shown).getBitmap().getWidth());
        assertEquals(Color.BLUE, ((BitmapDrawable) shown).getBitmap().getPixel(12, 12));
    }

    @Test
    public void customPlaceholderIsKeptAndTheDefaultBecomesTheErrorImage() {
        Context context = RuntimeEnvironment.getApplication();
        RequestBuilder<Drawable> request = Glide.with(context).load("picture.png");

        ImageLoaderImpl.applyRequestOptions(new ImageLoaderImpl(), request, 0, 0, android.R.drawable.ic_delete, 0);

        assertEquals(android.R.drawable.ic_delete, request.getPlaceholderId());
        assertEquals(com.almighty.expert.R.mipmap.uxu, request.getErrorId());
    }
}
