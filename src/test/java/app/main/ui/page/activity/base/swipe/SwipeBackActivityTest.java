/*
 * Starts a PageActivity built on SwipeBackActivity, lays its SwipeLayout out by hand at 480x800,
 * and feeds it synthetic drags. Each drag is a down, two moves and an up along y=100. The outcome
 * is read from four places: the activity's finishing state, its onBackFinished flag, the content's
 * translation and the routing mark in TimedCache.
 */
package app.main.ui.page.activity.base.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.routing.registry.Router;
import app.core.util.common.base.concurrent.TimedCache;

/**
 * A swipe-back screen wraps its content in a SwipeLayout: a drag to the right past a third of the width closes
 * the screen (and leaves the routing hand-off mark); a shorter drag puts the content back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeBackActivityTest {

    /** A screen built on SwipeBackActivity as the app's swipe-back pages are. */
    public static class PageActivity extends SwipeBackActivity {
        /**
         * Created and set as content in initContent, then wrapped by attachSwipeLayout in
         * initViews. backFinished records that the swipe-back path reached onBackFinished.
         */
        TextView content;
        boolean backFinished;

        @Override
        public void initContent() {
            content = new TextView(this);
            setContentView(content);
        }

        @Override
        public void initViews() {
            attachSwipeLayout();
        }

        @Override
        public void onBackFinished() {
            backFinished = true;
        }
    }

    /**
     * All four events share one down time and are 10 ms apart. The midpoint move gives the layout
     * an intermediate drag step before the final position.
     */
    private static void drag(SwipeLayout layout, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    /**
     * Measuring at exactly 480 wide fixes the width that the distance threshold comes from: a
     * third of it is 160 pixels.
     */
    private static SwipeLayout laidOut(PageActivity activity) {
        SwipeLayout layout = activity.getSwipeLayout();
        layout.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        return layout;
    }

    @Test
    public void longSwipeClosesTheScreen() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        SwipeLayout layout = laidOut(activity);
        assertSame(layout, ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0));

        // A drag from 10 to 300 covers 290 pixels, which is past 160, so the screen finishes.
        drag(layout, 10, 300);

        assertTrue(activity.isFinishing());
        assertTrue(activity.backFinished);
        assertEquals("", TimedCache.getShared().get(Router.getTag()));
    }

    @Test
    public void shortSwipeSnapsBackAndDisabledSwipeIsIgnored() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        SwipeLayout layout = laidOut(activity);

        // A drag from 10 to 100 covers only 90 pixels, under 160, so the content goes back to
        // translation 0. After setSwipeEnabled(false), even a 390-pixel drag must not finish the
        // screen.
        drag(layout, 10, 100);
        assertFalse(activity.isFinishing());
        assertEquals(0f, layout.getChildAt(0).getTranslationX(), 0f);

        activity.setSwipeEnabled(false);
        drag(layout, 10, 400);
        assertFalse(activity.isFinishing());
    }
}
