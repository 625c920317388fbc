package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.assets.crypto.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The task manager: with no start task it starts at once, reports when every task has loaded, and passes an
 * event to the listener of its status. The passed event's name is a hidden string, empty here, so only the
 * empty name is passed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class EventManagerTest {

    @Test
    public void startsLoadsAndPassesEvents() {
        Prefs.init(RuntimeEnvironment.getApplication());
        EventManager manager = EventManager.getShared();
        List<String> received = new ArrayList<>();
        boolean[] allLoaded = {false};
        manager.putListener(1, (key, params) -> received.add(params.get("slot")));
        manager.setCompletionCallback(() -> allLoaded[0] = true);

        manager.init();
        assertTrue(allLoaded[0]);

        HashMap<String, String> params = new HashMap<>();
        params.put("slot", "splash");
        manager.event("", params);
        manager.event("other", params);
        assertEquals(Collections.singletonList("splash"), received);

        manager.pauseAll();
        manager.event("", params);
        assertEquals(1, received.size());
    }
}
