// Stand-in for the ByteDance content SDK's ad item of a video page (com.bytedance.sdk.dp internals, not
// served), under the (renamed) name the app's ad video listener uses: the ad's ids, its video item, the
// page's player host while attached, and whether its video has started.
package app.ad.playback.listener;

import app.ad.sdk.core.playback.model.VideoItem;

public class createViewModel {
    public AdVideoHolder.PlayerHost playerHost;
    public boolean playStarted;
    public Ad adInfo;
    public VideoItem videoItem;

    /** The ad's id and its ad code id. */
    public static class Ad {
        public String adId;
        public String codeId;
    }
}
