package com.app.feature.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import app.core.module.remote.config.RemoteConfig2;
import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;
import sdk.client.library.core.network.model.ApiResponse;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The daily check takes its interval from the app config (seconds; one day when missing or not a number) and keeps
 * it before checking whether it is over. Here each run stops at the check's first log line: the Logger's LogWriter
 * asks System.getProperty for a hidden (empty) key, which throws (README, "Logging"). The throw also leaves the
 * config LiveData mid-dispatch for the rest of the process, so one config arrives per test class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyCheckSchedulerTest {

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? RuntimeEnvironment.getApplication() : null));
        EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder.INSTANCE.init(application);
        Shadows.shadowOf(application.getPackageManager())
                .getInternalMutablePackageInfo(application.getPackageName()).firstInstallTime = System.currentTimeMillis();
        try {
            DailyCheckScheduler.INSTANCE.initialize();
            fail("the first check logs through LogWriter");
        } catch (IllegalArgumentException stopsAtLogging) {
            // the config observer is registered before the first check runs
        }
    }

    private void configArrives(String intervalJson) {
        RemoteConfig2 config = new Gson().fromJson("{\"extraConfig\":{" + intervalJson + "}}", RemoteConfig2.class);
        try {
            AdLoadManager.getInstance().getLoader().setValue(new ApiResponse<>(200, "", config, "", 0L));
            fail("the check logs through LogWriter");
        } catch (IllegalArgumentException stopsAtLogging) {
            // the interval is kept before the check logs
        }
    }

    @Test
    public void theConfiguredIntervalIsKeptInMillis() {
        configArrives("\"checkInterval\":\"3600\"");

        assertEquals(TimeUnit.HOURS.toMillis(1L), SettingsStore.INSTANCE.getLastSeen());
    }
}
