package app.feature.page.splash.outer.ks.screen;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The splash-ad screen shown outside the app: once resumed it starts its ad flow, which closes it without a slot id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsSplashAgentTest {

    @Test
    public void closesItselfWhenStartedWithoutSlotId() {
        KsSplashAgent agent = Robolectric.buildActivity(KsSplashAgent.class).setup().get();
        assertTrue(agent.isFinishing());
    }
}
