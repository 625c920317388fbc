package app.client.core.main.data.repository.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.bootstrap.AppBootstrap;
import app.core.module.remote.config.RemoteConfig2;
import app.prefs.PrefsStore;
import sdk.client.library.core.network.model.ApiResponse;

import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The config cache: a config answer is stored as JSON. (Its preference key is a hidden string, empty here.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CacheEmptyCheckTest {

    @Test
    public void answerIsStoredAsJson() {
        AppBootstrap.INSTANCE.initialize(RuntimeEnvironment.getApplication(), null);
        RemoteConfig2 config = new RemoteConfig2();
        config.setParams(Collections.singletonMap("splash_wait", "1500"));
        ApiResponse<RemoteConfig2> answer = new ApiResponse<>(200, "ok", config, "", 0L);

        Object stored = new CacheEmptyCheck(answer, null).invokeSuspend(Unit.INSTANCE);

        assertEquals(Boolean.TRUE, stored);
        String json = PrefsStore.INSTANCE.getString("", "");
        assertTrue(json, json.contains("\"splash_wait\":\"1500\""));
    }
}
