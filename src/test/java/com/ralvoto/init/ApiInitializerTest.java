package com.ralvoto.init;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.network.client.ServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * App Startup's API initializer: only an Application context starts the API components, which hands the
 * application to the HTTP service factory (its cache directory and flags are read from it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiInitializerTest {

    @Test
    public void startsTheServiceFactoryOnlyFromTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        ApiInitializer initializer = new ApiInitializer();
        assertTrue(initializer.dependencies().isEmpty());

        assertTrue(initializer.create(app.getBaseContext()));
        assertNull(ServiceFactory.getContext());

        assertTrue(initializer.create(app));
        assertSame(app, ServiceFactory.getContext());
    }
}
