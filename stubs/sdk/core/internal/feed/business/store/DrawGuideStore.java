// Stand-in for the ByteDance content SDK's draw-guide store (com.bytedance.sdk.dp internals, not
// served): whether a draw video was ever shown, kept in preferences.
package sdk.core.internal.feed.business.store;

import app.ad.sdk.core.playback.util.AppUtils;

public class DrawGuideStore {
    public static volatile DrawGuideStore instance;

    public final PrefsHolder prefsHolder;
    public boolean hasDrawVideo;

    public DrawGuideStore() {
        this.prefsHolder = new PrefsHolder(AppUtils.appContext, "ttdp_draw_guide");
        this.hasDrawVideo = prefsHolder.prefs.getBoolean("has_draw_video", false);
    }
}
