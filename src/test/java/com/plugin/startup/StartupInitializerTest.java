package com.plugin.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import core.common.foundation.base.store.prefs.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The tracking start-up plugin, configured in the app's main process, stores the first launch time once:
 * a later start keeps the stored time. (Its key parts are hidden strings, "" here.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupInitializerTest {

    @Test
    public void storesTheFirstLaunchTimeOnceInTheMainProcess() {
        Application app = RuntimeEnvironment.getApplication();
        String key = PrefsManager.buildKey("", "", "");
        long before = System.currentTimeMillis();

        new StartupInitializer().configure(app, false);
        long first = PrefsManager.store().getLong(key, 0L).blockingGet();
        assertTrue(first >= before);

        PrefsManager.store().putLong(key, first - 5000L).blockingGet();
        new StartupInitializer().configure(app, false);
        assertEquals(first - 5000L, (long) PrefsManager.store().getLong(key, 0L).blockingGet());
    }
}
