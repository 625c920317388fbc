package app.feature.page.splash.outer.ks.screen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The splash-ad screen shown outside the app: it starts its ad flow once resumed and closes without a slot id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsSplashAgentTest {

    @Test
    public void closesItselfWhenStartedWithoutSlotId() {
        ActivityController<KsSplashAgent> controller = Robolectric.buildActivity(KsSplashAgent.class).setup();
        KsSplashAgent agent = controller.get();
        assertFalse(agent.isFinishing());
        // The flow starts half a second after the screen is resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(agent.isFinishing());
    }
}
