package app.security.policy.device;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The root checks on a clean device: no su, Magisk, test-keys or writable system mount, and no installer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootDetectorTest {

    @Test
    public void cleanDeviceHasNoBuildFindingAndNoSuspiciousInstaller() {
        Application app = RuntimeEnvironment.getApplication();

        assertFalse(RootDetector.INSTANCE.hasSuspiciousBuild());
        assertFalse(RootDetector.INSTANCE.hasSuspiciousInstaller(app));
    }
}
