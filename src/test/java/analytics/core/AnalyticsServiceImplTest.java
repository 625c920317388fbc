package analytics.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.assets.crypto.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Starting the analytics service records the first launch once (the marker the manager keeps in Prefs). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsServiceImplTest {

    @Test
    public void initMarksTheFirstLaunch() {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.init(app);
        AnalyticsServiceImpl service = new AnalyticsServiceImpl();
        assertEquals(0, Prefs.getInt("", 0));

        service.init(app);

        // the marker's key is a hidden string (""), read back under the same key
        assertEquals(1, Prefs.getInt("", 0));
    }
}
