package app.client.core.main.data.repository.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.bootstrap.AppBootstrap;
import app.core.module.remote.config.DelayRank;
import app.core.module.remote.config.RemoteConfig2;
import app.core.module.remote.config.RuleConfig;
import sdk.client.library.core.network.model.ApiResponse;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The remote config's local copies (CacheRepository): an app-config answer saved is read back whole, nothing saved
 * reads as null, and the built-in delay ranks come without a request. The copies' keys are hidden (here empty)
 * strings, and the file copies stop at their hidden file names and AES key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheRepositoryTest {
    private CacheRepository repository;

    @Before
    public void setUp() {
        AppBootstrap.INSTANCE.initialize(RuntimeEnvironment.getApplication(), null);
        repository = new CacheRepository();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedAppConfigIsReadBack() throws Exception {
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.countPages(c)));

        RemoteConfig2 config = new RemoteConfig2();
        config.setDeviceBlock("block-7");
        ApiResponse<RemoteConfig2> answer = new ApiResponse<>(200, "ok", config, "", 0L);
        Object saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.savePage(answer, c));

        assertEquals(Boolean.TRUE, saved);
        ApiResponse<RemoteConfig2> back = (ApiResponse<RemoteConfig2>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.countPages(c));
        assertEquals(200, back.getCode());
        assertEquals("block-7", back.getData().getDeviceBlock());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void builtInDelayRanksAreOneToFortyEightHours() {
        ApiResponse<RuleConfig> answer = (ApiResponse<RuleConfig>) repository.refreshPage(null);

        assertTrue(answer.isSuccess());
        List<DelayRank> ranks = answer.getData().getDelayRanks();
        assertEquals(5, ranks.size());
        assertEquals("3600", ranks.get(1).getDelay());
        assertEquals("43200", ranks.get(2).getDelay());
        assertEquals("86400", ranks.get(3).getDelay());
        assertEquals("172800", ranks.get(4).getDelay());
    }
}
