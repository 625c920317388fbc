package app.platform.device.core.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's config assets: their names are hidden strings and the package ships none, so the loader
 * starts with no entries and version 0, and a missing asset or a missing context reads as empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ConfigLoaderTest {

    @Test
    public void startsAtVersionZeroWithoutConfigAssets() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? app : null));

        ConfigLoader loader = ConfigLoader.instance;

        assertEquals(0, loader.getVersion());
        assertEquals("", loader.readAssetText("no/such/config.txt", app));
        assertEquals("", loader.readAssetText("no/such/config.txt", null));
    }
}
