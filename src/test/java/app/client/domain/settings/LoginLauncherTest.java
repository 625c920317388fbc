package app.client.domain.settings;

import static org.junit.Assert.assertEquals;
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
 * The login gate's launcher opens the slot's page through the app's Navigator; forced, the page starts at once.
 * (Unforced, the ad check stops at a hidden log key: LogWriter refuses the empty key.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginLauncherTest {

    @Test
    public void forcedLaunchOpensThePageOfTheSlot() {
        Application app = RuntimeEnvironment.getApplication();
        LoginLauncher.INSTANCE.launch(app, new PageActivity.PageArgs("login_slot", false, false, null, null, 0),
                true, "login", null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("login_slot", started.getStringExtra("page_id"));
    }
}
