/*
 * Builds a 480×800 screen holding a 100×40 anchor at (50, 200), attaches a Lottie overlay with
 * default size and offsets, checks its size and place, waits for its composition to load, then
 * removes it.
 */
package app.feature.common.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Lottie overlay puts a looping animation of the given dp size next to an anchor view, vertically centred
 * on it, and takes it away again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LottieOverlayTest {

    @Test
    public void overlayPlaysBesideTheAnchorAndIsRemoved() {
        // setup() drives the activity through create, start and resume.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        View anchor = new View(activity);
        screen.addView(anchor, new FrameLayout.LayoutParams(100, 40));
        activity.setContentView(screen);
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        // The anchor is laid out by hand after its parent, so its left is 50 and its top is 200,
        // the values the expected position uses.
        anchor.layout(50, 200, 150, 240);

        LottieOverlay overlay = new LottieOverlay(com.almighty.expert.R.raw.k52, true, activity);
        // Mask 28 sets bits 2, 3 and 4, so the two ints and the float after the anchor take their
        // defaults; the last argument is null.
        View shown = LottieOverlay.attachAt$default(overlay, screen, anchor, 0, 0, 0f, 28, null);

        float density = activity.getResources().getDisplayMetrics().density;
        // 60 dp converted to pixels and rounded: 60 at density 1.0, 90 at density 1.5.
        int size = (int) (60f * density + 0.5f);
        assertSame(screen, shown.getParent());
        assertEquals(size, shown.getLayoutParams().width);
        assertEquals(size, shown.getLayoutParams().height);
        // x is the anchor's left plus half its width, 50 + 50 = 100, so the overlay starts at the
        // anchor's horizontal centre.
        assertEquals(50 + 100 / 2, (int) shown.getX());
        // With size 60 this is 200 + (40 − 60) / 2 = 190, which centres the taller overlay on the
        // anchor.
        assertEquals(200 + (40 - size) / 2, (int) shown.getY());

        LottieAnimationView animation = (LottieAnimationView) shown;
        // The wait is capped at 5 seconds, so a composition that never loads fails the test
        // instead of hanging it.
        long end = System.currentTimeMillis() + 5000;
        while (animation.getComposition() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); // the composition is parsed off the main thread
            // Yielding lets the loading thread run between two idles of the main looper.
            Thread.yield();
        }
        assertNotNull("composition not loaded", animation.getComposition());

        overlay.removeFromParent(shown);
        assertNull(shown.getParent());
    }
}
