package app.core.feature.remote.data.file.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.core.network.service.session.SessionRepository;
import app.core.sdk.feed.source.model.SessionConfig;
import app.core.sdk.feed.source.model.StringPair;
import com.app.content.api.model.AdInfo;
import com.app.content.api.model.BaseModel;
import com.app.content.api.model.FeedItem;
import core.remote.sync.model.Tagged;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The feed server's page source: the session repository hands it out once the ad session names a
 * source other than the CPU one. It reads the latest feed only for the session whose name is the feed
 * source's (a hidden name), and keeps only a loaded page that has items and a channel. (Writing such a
 * page stops: the cache file is named by a digest whose algorithm name is hidden, so the file would be
 * the cache directory itself.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ConfigRepositoryTest {

    @Before
    public void setUp() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        app.sdk.core.feature.config.SessionConfig.Companion.getInstance().getPendingResults().setValue(null);
    }

    @Test
    public void namedSessionRoutesTheTabsToTheFeedServerSource() throws Exception {
        app.sdk.core.feature.config.SessionConfig.Companion.getInstance().getPendingResults()
                .setValue(Tagged.Companion.success(new SessionConfig("feed")));
        assertTrue(SessionRepository.getInstance().getRepositoryClient() instanceof ConfigRepository);
        // The latest feed is only read for the session of the feed source, which this one is not.
        Tagged<BaseModel> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> SessionRepository.getInstance().syncSession("news", null, 0, cont));
        assertFalse(page.isSuccess());
        assertNull(page.getData());
    }

    @Test
    public void cacheAdSkipsAPageWithoutItemsOrChannel() throws Exception {
        ConfigRepository repository = ConfigRepository.getInstance();
        AdInfo empty = new AdInfo("feed");
        empty.populateItems(new StringPair("video", "1057"), Collections.emptyList());
        Boolean storedEmpty = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.cacheAd(empty, cont));
        assertFalse(storedEmpty);

        FeedItem entry = new FeedItem();
        entry.setUrl("https://example.com/1");
        AdInfo unbound = new AdInfo("feed");
        unbound.populateItems(null, Collections.singletonList(entry));
        Boolean storedUnbound = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.cacheAd(unbound, cont));
        assertFalse(storedUnbound);
    }
}
