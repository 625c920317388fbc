/*
 * Starts AutoSizeInitializer, then in landscape calls its adapt listener by hand and checks that
 * AutoSizeConfig takes the activity's screen size and a 640 by 360 design size.
 */
package app.main.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import me.jessyan.autosize.AutoSizeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screen adaptation set-up: the listener takes the screen size and picks the design size by orientation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoSizeInitializerTest {

    @Test
    @Config(qualifiers = "land")
    public void landscapeScreensGetTheSwappedDesignSize() {
        AutoSizeInitializer.INSTANCE.startProcessing();
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        assertTrue(config.getOnAdaptListener() instanceof ScreenAdaptListener);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity is passed as both arguments, the call AutoSize makes just before adapting a
        // screen.
        config.getOnAdaptListener().onAdaptBefore(activity, activity);

        // Read from the same display metrics the listener sees, so the expected size matches
        // whatever the emulated screen is.
        int[] size = {activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels};
        assertEquals(size[0], config.getScreenWidth());
        assertEquals(size[1], config.getScreenHeight());
        // In landscape the wider side, 640, becomes the design width.
        assertEquals(640, config.getDesignWidthInDp());
        assertEquals(360, config.getDesignHeightInDp());
    }
}
