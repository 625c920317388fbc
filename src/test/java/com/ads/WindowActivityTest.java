package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.WindowInsetsController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The window host shows routed pages full screen: it hides the system bars (they come back on a swipe).
 * Its route comes from a hidden extra key and ARouter is never initialised,
 * so without a route it finishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WindowActivityTest {

    @Test
    public void goesFullScreenWithBarsBackOnSwipeAndFinishesWithoutARoute() {
        WindowActivity activity = Robolectric.buildActivity(WindowActivity.class).setup().get();

        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
                activity.getWindow().getInsetsController().getSystemBarsBehavior());
        assertTrue(activity.isFinishing());
    }
}
