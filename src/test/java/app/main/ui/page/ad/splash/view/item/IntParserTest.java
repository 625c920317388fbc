package app.main.ui.page.ad.splash.view.item;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.bridge.model.Descriptor;
import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash ad page provider: its page is shown in a window that does not fill the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class IntParserTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's start hands its component to AppHolder; ScreenUtil asks it for the application.
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));
    }

    @Test
    public void bindMakesTheWindowNotFullScreen() {
        Descriptor descriptor = new Descriptor("splash", "splash/ad", "int", "ad", false);
        assertTrue(descriptor.isFullscreen());
        new IntParser().bind(descriptor);
        assertFalse(descriptor.isFullscreen());
    }
}
