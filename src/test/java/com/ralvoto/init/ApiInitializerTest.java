package com.ralvoto.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.sdk.impl.device.config.AppConfig;
import app.network.client.ServiceFactory;
import app.prefs.PrefsStore;
import sdk.core.client.api.ApiHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * App Startup's API initializer: only an Application context starts the API components, which hands the
 * application to the HTTP service factory (its cache directory and flags are read from it), registers the
 * app's delegate for the sdk-signed calls and starts the device-scoring session (its stores then work).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiInitializerTest {

    @Test
    public void startsTheApiComponentsOnlyFromTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        ApiInitializer initializer = new ApiInitializer();
        assertTrue(initializer.dependencies().isEmpty());

        assertTrue(initializer.create(app.getBaseContext()));
        assertNull(ServiceFactory.getContext());

        assertTrue(initializer.create(app));
        assertSame(app, ServiceFactory.getContext());
        assertTrue(ApiHolder.INSTANCE.getDelegate() instanceof AppConfig);
        PrefsStore.INSTANCE.putString("last", "scored");
        assertEquals("scored", PrefsStore.INSTANCE.getString("last", ""));
    }
}
