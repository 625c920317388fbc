/*
 * Exercises the singleton KsSplashAgent's suspend functions from Java. Each call goes through
 * runBlocking with a lambda that hands the coroutine's continuation to the method as its last
 * argument. Channel lists depend on the category number, a page load fails while no ad session is
 * configured, and caching a page neither stores it nor lets it be read back. Every test uses
 * getInstance, so all of them share one agent.
 */
package app.content.ads.feed.agent.api.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.ads.source.baidu.ActionResult;
import app.core.sdk.feed.source.model.StringPair;
import com.app.content.api.model.BaseModel;
import core.remote.sync.model.Tagged;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Baidu CPU source behind the content tabs (SessionRepository hands it out while no other session is
 * named): the channel list per content category, a page load with no ad session configured, and the page
 * cache that stays off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KsSplashAgentTest {

    /**
     * Category 0 gives 12 channels and 2 gives 8, while 1 succeeds with an empty list rather than
     * failing.
     */
    @Test
    public void channelListDependsOnCategory() throws Exception {
        KsSplashAgent agent = KsSplashAgent.getInstance();
        Tagged<List<StringPair>> news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> agent.getChannels(0, cont));
        Tagged<List<StringPair>> videos = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> agent.getChannels(2, cont));
        Tagged<List<StringPair>> other = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> agent.getChannels(1, cont));
        assertTrue(news.isSuccess());
        assertEquals(12, news.getData().size());
        assertEquals(8, videos.getData().size());
        assertTrue(other.isSuccess());
        assertTrue(other.getData().isEmpty());
    }

    @Test
    public void pageLoadWithoutAdSessionFails() throws Exception {
        // With no ad session set up, loadAd reports failure and carries no data, instead of
        // throwing.
        Tagged<BaseModel> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> KsSplashAgent.getInstance().loadAd("news", 1, cont));
        assertFalse(page.isSuccess());
        assertNull(page.getData());
    }

    @Test
    public void loadedPageIsNotCachedWhileCachingIsOff() throws Exception {
        KsSplashAgent agent = KsSplashAgent.getInstance();
        // The same StringPair is set on the page and used for the lookup, so a miss cannot come
        // from a channel mismatch.
        StringPair channel = new StringPair("news", "1022");
        ActionResult page = new ActionResult("cpu");
        page.setChannel(channel);
        // cacheAd returns false here, and getCachedAd then finds nothing for that channel.
        Boolean stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> agent.cacheAd(page, cont));
        BaseModel cached = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> agent.getCachedAd(channel, cont));
        assertFalse(stored);
        assertNull(cached);
    }
}
