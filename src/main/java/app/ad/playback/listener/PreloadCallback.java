/*
 * Handles the response to a feed preload request for its owning preloader. Both outcomes clear the
 * owner's loading flag. A successful, non-empty response makes the first parsed item the owner's
 * preloadItem. Its raw JSON is then stored Base64-encoded under "data", with an expiry timestamp
 * under "time", and a video preload is started with the owner's config.
 */
package app.ad.playback.listener;

import android.util.Base64;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

import sdk.core.internal.feed.business.config.DrawSystem;
import sdk.core.internal.feed.business.model.VideoItem;
import sdk.core.internal.feed.business.net.ApiCallback;
import sdk.core.internal.feed.business.response.FeedResponse;
import sdk.core.internal.feed.business.store.PrefsHolder;

public class PreloadCallback implements ApiCallback {
    public final DrawPreloader owner;

    public PreloadCallback(DrawPreloader owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message, Object data) {
        FeedResponse request = (FeedResponse) data;
        this.owner.loading = false;
    }

    @Override
    public void onSuccess(Object data) {
        FeedResponse request = (FeedResponse) data;
        this.owner.loading = false;
        if (request == null || !request.isSuccess())
            return;
        request.getItems();
        if (request.getItems().isEmpty())
            return;
        try {
            // Caching needs the first raw JSON object as well as the parsed item; without it the
            // response is ignored.
            JSONObject item0 = request.dataArray.optJSONObject(0);
            if (item0 == null)
                return;
            this.owner.preloadItem = (VideoItem) request.getItems().get(0);
            if (this.owner.preloadItem == null)
                return;
            // A negative setting falls back to 1440 minutes; for example, 30 minutes adds
            // 1,800,000 ms to the current time.
            int expireMinutes = DrawSystem.getInstance().config.cacheExpireMinutes;
            if (expireMinutes < 0)
                expireMinutes = 1440;
            long expireTime = expireMinutes * 60L * 1000L;
            this.owner.expireTime = expireTime + System.currentTimeMillis();
            PrefsHolder holder = this.owner.prefsHolder;
            String data2 = Base64.encodeToString(item0.toString().getBytes(), Base64.DEFAULT);
            holder.prefs.edit().putString("data", data2).apply();
            DrawPreloader preloader = this.owner;
            holder = preloader.prefsHolder;
            long time = preloader.expireTime;
            holder.prefs.edit().putLong("time", time).apply();
            DrawPreloader current = this.owner;
            DPVodManager.preload(current.preloadItem, current.preloadConfig());
        } catch (Throwable ee) {
        }
    }
}
