package app.core.ui.screens.splash.intro.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The splash-ad page handler: its window is modal, without animation, and not shown until the ad is ready; its
 * page is made only when the page's ad is ready, and that check stops at the ad manager's first log line here
 * (its LogWriter's hidden key is "").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceHandlerTest {

    @Test
    public void bindShowsAModalWindowThatWaitsForTheAd() {
        Descriptor descriptor = new Descriptor("splash", "outer/splash", ServiceHandler.class.getName(), "outer", false);

        new ServiceHandler().bind(descriptor);

        assertTrue(descriptor.isClosed());
        assertEquals(0, descriptor.getEnterAnim());
        assertFalse(descriptor.isReady());
    }

    @Test
    public void pageAsksForItsAdFirst() {
        try {
            new ServiceHandler().createBinding(new ConfigEntry("splash_ad", "outer"));
            fail("made the page without asking for its ad");
        } catch (Throwable stopped) {
            Throwable cause = stopped;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertEquals("key can't be empty", cause.getMessage());
        }
    }
}
