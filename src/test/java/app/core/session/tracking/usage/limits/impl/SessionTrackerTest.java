package app.core.session.tracking.usage.limits.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.core.module.remote.config.RemoteConfig2;
import app.di.inject.internal.core.component.AppComponent;
import app.lifecycle.AppHolder;

import com.app.ads.config.remote.model.AppSettings;
import com.google.gson.Gson;

import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.client.library.core.network.model.ApiResponse;

/** The trial rule: the trial has run out once more seconds than the configured length passed since the first start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionTrackerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.setAppProvider((AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> method.getName().equals("application") ? RuntimeEnvironment.getApplication() : null));
    }

    private void serverConfig(String extraJson) {
        RemoteConfig2 config = new RemoteConfig2();
        config.setExtraConfig(new Gson().fromJson(extraJson, AppSettings.class));
        AdLoadManager.getInstance().getLoader().setValue(new ApiResponse<>(200, "", config, "", 0L));
    }

    private void firstStartSecondsAgo(long seconds) {
        app.getSharedPreferences("device_identity", Context.MODE_PRIVATE).edit()
                .putLong("first_launch", System.currentTimeMillis() - seconds * 1000L).commit();
    }

    @Test
    public void trialRunsOutAfterItsLength() {
        serverConfig("{\"trialLength\": 3600}");
        firstStartSecondsAgo(60L);
        assertFalse(SessionTracker.INSTANCE.observeTrialExpired().blockingFirst());
        firstStartSecondsAgo(7200L);
        assertTrue(SessionTracker.INSTANCE.observeTrialExpired().blockingFirst());
    }

    @Test
    public void withoutTrialLengthTheTrialCountsAsOver() {
        serverConfig("{\"trialLength\": 0}");
        firstStartSecondsAgo(60L);
        assertTrue(SessionTracker.INSTANCE.observeTrialExpired().blockingFirst());
    }

    @Test
    public void dailyLimitCheckAnswersNoWhenTheCounterStoreCannotOpen() {
        // The counter store's database name is hidden (""), which Room refuses: the check falls back to false.
        serverConfig("{\"lotteStyleCtr\": 50}");
        assertFalse(SessionTracker.INSTANCE.observeLimitReached().blockingFirst());
    }
}
