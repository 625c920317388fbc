package app.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.device.db.DeviceDatabase;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The report SDK keeps each reported event in its store and hands the stored events on once thirty wait,
 * or when the session pauses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportStoreTest {

    @Test
    public void storedEventsGoOutAtThirtyOrWhenTheSessionPauses() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        DeviceDatabase.getInstance().init(app);
        AnalyticsAgent agent = AnalyticsAgent.getInstance();

        Map<String, Object> values = new HashMap<>();
        values.put("page", "home");
        agent.reportEvent("page_view", values);
        assertEquals(1, DeviceDatabase.getInstance().getRecordCount());
        for (int i = 2; i < 30; i++) {
            agent.reportEvent("click", null);
        }
        assertEquals(29, DeviceDatabase.getInstance().getRecordCount());
        agent.reportEvent("click", null);
        assertEquals(0, DeviceDatabase.getInstance().getRecordCount());

        agent.reportEvent("open", null);
        agent.reportEvent("click", null);
        assertEquals(2, DeviceDatabase.getInstance().getRecordCount());
        agent.pauseSession();
        assertEquals(0, DeviceDatabase.getInstance().getRecordCount());
    }
}
