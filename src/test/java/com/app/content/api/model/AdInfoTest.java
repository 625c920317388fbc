package com.app.content.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.StringPair;
import app.core.sdk.feed.source.model.ViewBundle;
import com.quararo.web.WebPageActivity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A feed server page turned into list items of the channel it was loaded for. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class AdInfoTest {

    @Before
    public void setUp() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    private static FeedItem feedItem(String source, String url, String content) {
        FeedItem item = new FeedItem();
        item.setSource(source);
        item.setUrl(url);
        item.setContent(content);
        return item;
    }

    @Test
    public void populateItemsKeepsEachEntrysLinkAndChannel() {
        StringPair channel = new StringPair("news", "1022");
        AdInfo page = new AdInfo("feed");
        page.populateItems(channel, Arrays.asList(
                feedItem("s1", "https://example.com/1", "first"),
                feedItem("s2", "https://example.com/2", "second")));
        assertEquals(2, page.getItems().size());
        Item second = page.getItems().get(1);
        assertEquals("https://example.com/2", second.getBody());
        assertEquals("second", second.getSummary());
        assertEquals("s2", second.getSource());
        assertSame(channel, second.getPair());
        assertNotNull(second.getCallback());
        assertSame(channel, page.getChannel());
    }

    @Test
    public void clickOnABoundItemOpensItsLinkInTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        AdInfo page = new AdInfo("feed");
        page.populateItems(new StringPair("news", "1022"),
                Collections.singletonList(feedItem("s1", "https://example.com/1", "first")));
        View title = new View(app);
        page.getItems().get(0).getCallback().accept(
                new ViewBundle(new View(app), Collections.singletonList(title), Collections.emptyList()));
        title.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebPageActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void populateItemsKeepsTheEntrysTitleAsTheItemsTitle() {
        FeedItem entry = feedItem("s1", "https://example.com/1", "first");
        entry.setTitle("Headline");
        AdInfo page = new AdInfo("feed");
        page.populateItems(new StringPair("news", "1022"), Collections.singletonList(entry));
        assertEquals("Headline", page.getItems().get(0).getTitle());
    }
}
