package app.feature.page.splash.outer.ks.screen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash-ad screen shown outside the app: once resumed it starts its ad flow, which closes it without a slot id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsSplashAgentTest {

    @Test
    public void closesItselfWhenStartedWithoutSlotId() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The app's start hands its component to AppHolder; the screen's network watcher asks it for the application.
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));
        KsSplashAgent agent = Robolectric.buildActivity(KsSplashAgent.class).setup().get();
        // The flow starts 500 ms after the resume, on the coroutines' own timer, then posts to the main thread.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(agent.isFinishing());
    }
}
