/*
 * Each callback runs on one shared DrawPreloader, so its state carries from step to step. The
 * failure and empty-answer cases come first, while preloadItem is still null. A good answer then
 * sets the cached item, expiry and stored prefs. A last good answer recomputes the expiry from the
 * config value. The DrawSystem singleton's config is changed in place and left at ten minutes when
 * the test ends.
 */
package app.ad.playback.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.core.internal.feed.business.config.DrawSystem;
import sdk.core.internal.feed.business.response.FeedResponse;

/**
 * Preloading the short-video feed's first video (the content SDK's preloader is a stand-in): a good
 * answer caches the first item's JSON (Base64) with an expiry, one day when the server set no cache
 * age; a failed or empty answer only ends the loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreloadCallbackTest {

    @Test
    public void firstItemIsCachedWithItsExpiryAndFailuresOnlyStopLoading() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DrawPreloader preloader = new DrawPreloader(app);
        JSONObject first = new JSONObject().put("group_id", 7L).put("title", "clip");
        JSONArray data = new JSONArray().put(first).put(new JSONObject().put("group_id", 8L));

        // loading is set by hand before each failing case, so the assertion after it shows that
        // the callback cleared the flag.
        preloader.loading = true;
        new PreloadCallback(preloader).onError(500, "down", new FeedResponse(false, new JSONArray()));
        assertFalse(preloader.loading);
        preloader.loading = true;
        new PreloadCallback(preloader).onSuccess(new FeedResponse(true, new JSONArray()));
        assertFalse(preloader.loading);
        // A successful answer with an empty list only ends loading and caches nothing.
        assertNull(preloader.preloadItem);

        // -1 means the server gave no cache age, and the assertions below expect a fallback of
        // 1440 minutes.
        DrawSystem.getInstance().config.cacheExpireMinutes = -1;
        // Taken before the callback, so the expiry must lie between before plus one day and now
        // plus one day.
        long before = System.currentTimeMillis();
        FeedResponse answer = new FeedResponse(true, data);
        new PreloadCallback(preloader).onSuccess(answer);

        assertSame(answer.getItems().get(0), preloader.preloadItem);
        // 1440 × 60 × 1000 = 86,400,000 ms.
        long oneDay = 1440L * 60L * 1000L;
        assertTrue(preloader.expireTime >= before + oneDay);
        assertTrue(preloader.expireTime <= System.currentTimeMillis() + oneDay);
        String cached = preloader.prefsHolder.prefs.getString("data", "");
        // The "data" entry holds the Base64 of the first item's JSON only; the second item is not
        // stored.
        assertEquals(first.toString(), new String(Base64.decode(cached, Base64.DEFAULT)));
        assertEquals(preloader.expireTime, preloader.prefsHolder.prefs.getLong("time", 0L));

        DrawSystem.getInstance().config.cacheExpireMinutes = 10;
        new PreloadCallback(preloader).onSuccess(answer);
        // With ten minutes the expiry is at most now plus 600,000 ms. The previous expiry was
        // about a day ahead, so passing shows it was recomputed and not kept.
        assertTrue(preloader.expireTime <= System.currentTimeMillis() + 10L * 60L * 1000L);
    }
}
