// Stand-in for the ByteDance content SDK's draw-feed preloader (com.bytedance.sdk.dp internals, not
// served), under the name the app's preload callback uses: the state of one preload of the feed's
// first video (loading flag, the item, its expiry) and the preferences it is cached in.
package app.ad.playback.listener;

import android.content.Context;

import sdk.core.internal.feed.business.model.VideoItem;
import sdk.core.internal.feed.business.store.PrefsHolder;

public class DrawPreloader {
    public boolean loading;
    public VideoItem preloadItem;
    public long expireTime;
    public final PrefsHolder prefsHolder;

    public DrawPreloader(Context context) {
        this.prefsHolder = new PrefsHolder(context, "ttdp_draw_preload");
    }

    /** The player settings a preload uses (none in the stand-in). */
    public Object preloadConfig() {
        return null;
    }
}
