/*
 * Runs a solid red bitmap through RoundedCornersTransform with native graphics and samples pixels
 * to see which corners were cut.
 */
package app.image.transform;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * The rounded-corner Glide transform cuts only the corners it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedCornersTransformTest {

    /**
     * A single colour fill means any transparent pixel in the output comes from the transform.
     */
    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }




    @Test
    public void roundedCornersCutOnlyTheCornersGiven() {
        Context context = RuntimeEnvironment.getApplication();
        float density = context.getResources().getDisplayMetrics().density;
        // Only the first corner value is non-zero; it is given as 10 pixels divided by the display
        // density.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 10f / density, 0f, 0f, 0f);

        // BitmapPoolAdapter keeps no bitmaps, so the transform gets a fresh output bitmap.
        Bitmap out = transform.transform(new BitmapPoolAdapter(), solid(40, 40, Color.RED), 40, 40);

        assertEquals(Color.TRANSPARENT, out.getPixel(0, 0));        // top-left rounded
        assertEquals(Color.RED, out.getPixel(39, 0));                // top-right square
        assertEquals(Color.RED, out.getPixel(0, 39));                // bottom-left square
        // The centre stays red, so the cutting is confined to the corner.
        assertEquals(Color.RED, out.getPixel(20, 20));
    }

}
