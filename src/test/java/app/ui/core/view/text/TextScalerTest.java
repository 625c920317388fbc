/*
 * Checks that a scaled text view's size follows the shared DisplayConfig level while it is
 * observing, and stays put after detach. Updates arrive on the main looper, so each change is
 * followed by idling it before the size is read.
 */
package app.ui.core.view.text;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.module.common.service.display.DisplayConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A scaled text view follows the app's text-size setting: levels 1, 2 and 3 scale its base size by 1.0, 1.2 and
 * 1.3, while its screen is alive, until it detaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextScalerTest {

    @Test
    public void textSizeFollowsTheChosenLevelUntilDetached() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextView text = new TextView(activity);
        // Observation needs a lifecycle owner, so the scaler gets a live, set-up activity.
        TextScaler scaler = new TextScaler(text, activity, null, 0);
        // 20 px is the base size that each level multiplies.
        scaler.applyTextSize(TypedValue.COMPLEX_UNIT_PX, 20f);
        // observe must run after the base size is set, or there is nothing to scale.
        scaler.observe();

        DisplayConfig config = DisplayConfig.HOLDER.getInstance();
        config.setLevel(2); // third level
        shadowOf(Looper.getMainLooper()).idle();
        // Level index 2 gives 20 × 1.3 = 26 px.
        assertEquals(26f, text.getTextSize(), 0.01f);

        config.setLevel(0); // first level
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20f, text.getTextSize(), 0.01f);

        scaler.detach();
        config.setLevel(1);
        shadowOf(Looper.getMainLooper()).idle();
        // After detach the level change no longer reaches the view, so it keeps the last size, 20
        // px.
        assertEquals(20f, text.getTextSize(), 0.01f);
    }
}
