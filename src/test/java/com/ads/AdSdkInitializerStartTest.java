package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.base.startup.plugins.InitPlugin;
import app.core.engine.message.queue.AdManager;
import app.sdk.ads.core.ConfigManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The ad start as the app's plugin loader runs it: ModuleLoader makes the plugin from its class name (a manifest
 * meta-data key) and calls initialize with whether this is the main process. In the main process it hands the ad
 * API to the AdManager facade, then the ad bridge's own process check asks for a hidden system service ("").
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AdSdkInitializerStartTest {

    @Test
    public void mainProcessStartSetsTheAdApiThenStopsAtTheBridgesHiddenProcessCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InitPlugin plugin = (InitPlugin) Class.forName("com.ads.AdSdkInitializer").getDeclaredConstructor().newInstance();

        plugin.initialize(app, app.getBaseContext(), false);
        assertFalse(AdManager.getInstance().peek() instanceof ConfigManagerImpl);

        NullPointerException e = assertThrows(NullPointerException.class,
                () -> plugin.initialize(app, app.getBaseContext(), true));
        assertTrue(AdManager.getInstance().peek() instanceof ConfigManagerImpl);
        assertEquals("app.assets.crypto.ProcessUtil", e.getStackTrace()[0].getClassName());
    }
}
