package app.feature.reader.pages.list.store.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.content.feed.ui.list.paging.PageLoader;
import app.core.sdk.feed.source.model.StringPair;
import core.remote.sync.model.Tagged;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The content tabs' view model: it asks the session repository for the channel list of a content
 * category (the tabs) and keeps one page loader per channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class PageStoreTest {

    private static Tagged<List<StringPair>> awaitPages(PageStore store) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (store.getPages().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return store.getPages().getValue();
    }

    @Test
    public void loadPagePublishesTheCategoryChannels() throws Exception {
        PageStore news = new ViewModelFactory().create(PageStore.class);
        news.loadPage(0);
        Tagged<List<StringPair>> tabs = awaitPages(news);
        assertNotNull(tabs);
        assertTrue(tabs.isSuccess());
        assertEquals(12, tabs.getData().size());

        PageStore videos = new ViewModelFactory().create(PageStore.class);
        videos.loadPage(2);
        assertEquals(8, awaitPages(videos).getData().size());
    }

    @Test
    public void entryForKeepsOneLoaderPerChannel() {
        PageStore store = new ViewModelFactory().create(PageStore.class);
        StringPair news = new StringPair("news", "1022");
        PageLoader first = store.entryFor(news);
        assertSame(first, store.entryFor(new StringPair("news", "1022")));
        assertTrue(first != store.entryFor(new StringPair("video", "1057")));
        assertEquals(2, store.getEntries().size());
    }
}
