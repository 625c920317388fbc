/*
 * Checks NetworkReceiver, which forwards events to a message callback. A direct onReceive passes
 * the event on at most once per 500 ms of system clock, and never once retries are turned off. A
 * system close-dialogs broadcast reaches the callback only after start(). The second test first
 * points AppHolder's static provider at a proxy component so the receiver can find the
 * application.
 */
package app.core.ads.trigger.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Each test builds its own receiver with a list as the callback, so the list size counts forwarded
 * messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkReceiverTest {

    // Broadcast messages reach the page at most once per 500 ms, and none once retries are off.
    @Test
    public void messagesAreRateLimited() {
        List<String> messages = new ArrayList<>();
        NetworkReceiver receiver = new NetworkReceiver(messages::add);
        Application app = RuntimeEnvironment.getApplication();
        // The event action and its extra key are hidden strings here (""); the extra's value is the event.
        Intent event = new Intent("").putExtra("", "changed");

        // The first event passes. The second arrives at the same clock time, inside the window,
        // and is dropped.
        receiver.onReceive(app, event);
        receiver.onReceive(app, event);
        assertEquals(1, messages.size());

        // 600 ms is past the 500 ms window, so the next event is forwarded.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        receiver.onReceive(app, event);
        assertEquals(2, messages.size());

        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        // The window has passed again, so the drop after this call can only come from retries
        // being off.
        receiver.setRetryEnabled(false);
        receiver.onReceive(app, event);
        assertEquals(2, messages.size());
    }

    // Once started, the system's "close system dialogs" broadcast (home key) reaches the page as a message.
    @Test
    public void systemBroadcastReachesPageOnceStarted() throws Exception {
        // The private static field appProvider is replaced by reflection (set with a null target)
        // with a dynamic AppComponent proxy. Its application() returns the test Application and
        // every other method returns null.
        Field provider = AppHolder.class.getDeclaredField("appProvider");
        provider.setAccessible(true);
        provider.set(null, Proxy.newProxyInstance(AppComponent.class.getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? RuntimeEnvironment.getApplication() : null));
        List<String> messages = new ArrayList<>();
        NetworkReceiver receiver = new NetworkReceiver(messages::add);
        Application app = RuntimeEnvironment.getApplication();

        // Before start() nothing is listening, so the broadcast produces no message.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, messages.size());

        // After start(), the same broadcast is delivered once the main looper is idled.
        receiver.start();
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, messages.size());
        // The receiver started in this test is stopped before it ends.
        receiver.stop();
    }
}
