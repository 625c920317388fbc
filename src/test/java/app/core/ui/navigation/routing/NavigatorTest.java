package app.core.ui.navigation.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.app.PageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The navigator opens a page (an ad slot's page) at once when the caller forces it; otherwise it first asks the
 * ad manager whether the slot's ad is ready, and that check stops at the ad manager's first log line here
 * (its LogWriter's hidden key is "").
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NavigatorTest {

    @Test
    public void forcedRouteOpensThePageOfItsSlot() {
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(Navigator.instance.openRoute(app, "slot-7", null));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("slot-7", started.getStringExtra("page_id"));
    }

    @Test
    public void unforcedRouteAsksForTheAdFirst() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            Navigator.instance.startRoute(app, "slot-7", false, null);
            fail("opened without asking for the ad");
        } catch (Throwable stopped) {
            Throwable cause = stopped;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertEquals("key can't be empty", cause.getMessage());
        }
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
