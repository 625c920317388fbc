package app.core.monitor.device.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The device-status monitor: once started, a changed status version is passed on, a repeated one is not. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class StatusMonitor2Test {

    @Test
    public void changedVersionIsPassedOn() {
        StatusMonitor2 monitor = StatusMonitor2.INSTANCE;
        monitor.onStart();

        StatusMonitor.publish(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, monitor.getLastVersion());
        assertEquals(3, monitor.getEvents().getValue().getVersion());

        StatusMonitor2.getEventFlow().setValue(null);
        StatusMonitor.publish(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, monitor.getEvents().getValue());
        monitor.onStop();
    }
}
