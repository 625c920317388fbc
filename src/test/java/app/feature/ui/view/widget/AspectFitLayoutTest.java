/*
 * Robolectric tests that run AspectFitLayout through a real measure and layout pass, then read
 * back its own size and the size, scale and bounds it gave its one content view. Each test builds
 * a layout, gives it a content view with a 640 by 360 design size and a fit mode, and measures
 * before calling layout so the child's bounds are set.
 */
package app.feature.ui.view.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * AspectFitLayout shows content of a fixed design size scaled to the width it gets (fit mode 4); other modes
 * lay the content out as a plain frame does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AspectFitLayoutTest {

    /**
     * Wraps a size in an EXACTLY spec, the way a parent forces a dimension.
     */
    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void contentIsScaledToTheWidthKeepingItsAspect() {
        AspectFitLayout layout = new AspectFitLayout(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        layout.setContent(content, 640, 360, 4);

        // Width is forced to 320 and height left UNSPECIFIED, so the layout picks its height from
        // the design aspect: 320 * 360 / 640 = 180.
        layout.measure(exactly(320), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

        assertEquals(320, layout.getMeasuredWidth());
        assertEquals(180, layout.getMeasuredHeight());
        assertEquals(640, content.getMeasuredWidth());
        // The content keeps its 640 design width and is scaled by 320 / 640 = 0.5.
        assertEquals(0.5f, content.getScaleX(), 0f);
        // Bounds -160 to 480 centre the 640-wide view on 160; with the default pivot at its
        // centre, a 0.5 scale maps it onto 0 to 320.
        assertEquals(-160, content.getLeft());
        assertEquals(480, content.getRight());
    }

    @Test
    public void otherFitModesLayOutAsAFrame() {
        AspectFitLayout layout = new AspectFitLayout(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        layout.setContent(content, 640, 360, 1);

        // Both sides are forced here, so the measured height stays at the given 200 instead of an
        // aspect-derived 180.
        layout.measure(exactly(320), exactly(200));
        layout.layout(0, 0, 320, 200);

        assertEquals(200, layout.getMeasuredHeight());
        assertEquals(1f, content.getScaleX(), 0f);
    }
}
