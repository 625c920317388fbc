package app.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The connectivity monitor follows the state broadcasts it registers for: states 2 and 5 are active, and an active
 * state counts as connected when its connection extra is 2; listeners hear of each change. The broadcast action and
 * both extra keys are hidden strings (here ""), so one extra carries both values in this build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkMonitorTest {

    private static void broadcast(Application app, int state) {
        app.sendBroadcast(new Intent("").putExtra("", state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stateBroadcastsSetTheConnectionAndNotifyOnChange() {
        Application app = RuntimeEnvironment.getApplication();
        NetworkMonitor monitor = NetworkMonitor.getInstance();
        AtomicInteger changes = new AtomicInteger();
        monitor.addListener(changes::incrementAndGet);
        monitor.register(app);

        broadcast(app, 2);
        assertTrue(monitor.isConnected());
        assertEquals(1, changes.get());

        broadcast(app, 2); // no change, no notice
        assertEquals(1, changes.get());

        broadcast(app, 5); // active, but its connection value is not 2
        assertFalse(monitor.isConnected());
        assertEquals(2, changes.get());

        broadcast(app, 0); // inactive states always notify
        assertFalse(monitor.isConnected());
        assertEquals(3, changes.get());
    }
}
