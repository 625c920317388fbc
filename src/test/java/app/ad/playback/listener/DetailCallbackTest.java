package app.ad.playback.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sdk.core.internal.feed.base.widget.VerticalViewPager;
import sdk.core.internal.feed.business.config.DrawSystem;
import sdk.core.internal.feed.business.model.VideoItem;

/**
 * The short-video feed page's own logic (the content SDK's page is a stand-in fragment in a plain
 * activity): moving on to the next video, and the "more" dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailCallbackTest {

    @After
    public void defaults() {
        DrawSystem.getInstance().config.autoPlayNext = 1;
    }

    private static DrawFeedFragment feedPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DrawFeedFragment page = new DrawFeedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "draw").commitNow();
        page.adapter = new DrawAdapter();
        page.adapter.setItems(Arrays.asList(new VideoItem(), new VideoItem(), new VideoItem()));
        page.viewPager = new VerticalViewPager(activity);
        page.viewPager.setAdapter(page.adapter);
        return page;
    }

    @Test
    public void autoAdvanceMovesToTheNextVideoOnlyWhenNothingHoldsThePage() {
        DrawFeedFragment page = feedPage();
        DetailCallback callback = new DetailCallback(page);

        callback.autoScrollNext(false);
        assertEquals(1, page.viewPager.getCurrentItem());

        DrawSystem.getInstance().config.autoPlayNext = 0;
        callback.autoScrollNext(false);
        assertEquals("auto play off: no move unless asked", 1, page.viewPager.getCurrentItem());
        callback.autoScrollNext(true);
        assertEquals(2, page.viewPager.getCurrentItem());
        callback.autoScrollNext(true);
        assertEquals("never past the last video", 2, page.viewPager.getCurrentItem());

        page.viewPager.setCurrentItem(0, false);
        callback.showMoreDialog(null, new VideoItem());
        callback.autoScrollNext(true);
        assertEquals("an open dialog holds the page", 0, page.viewPager.getCurrentItem());
    }

    @Test
    public void moreDialogOpensOnceAndDisablesTheSourceOptionForSourceTwo() {
        DrawFeedFragment page = feedPage();
        page.source = 2;
        DetailCallback callback = new DetailCallback(page);

        callback.showMoreDialog(null, null);
        assertTrue(page.dialog.isShowing());
        assertFalse(page.dialog.sourceEnabled);
        assertFalse("no item: its options are off", page.dialog.itemEnabled);
        assertTrue(page.dialog.listener instanceof PlayerHost);
        assertSame(callback, ((PlayerHost) page.dialog.listener).callback);

        Object first = page.dialog;
        callback.showMoreDialog(null, new VideoItem());
        assertSame("a showing dialog is kept", first, page.dialog);
    }
}
