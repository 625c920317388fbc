// Stand-in for the ByteDance content SDK's video page with ads (com.bytedance.sdk.dp internals, not served):
// the position now shown, the play-time tracker of its ads and the host its ad items report to.
package app.ad.playback.listener;

import app.ad.sdk.core.playback.model.VideoItem;

public class AdVideoPage {
    public int currentIndex;
    public AdVideoTracker videoTracker;
    public VideoItem playingAdItem;

    public class PlayerHostImpl implements AdVideoHolder.PlayerHost {
        public final AdVideoPage outer = AdVideoPage.this;

        public void onAdPlayStart(VideoItem item) {
            outer.playingAdItem = item;
        }
    }
}
