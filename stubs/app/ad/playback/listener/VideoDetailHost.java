// Stand-in for the ByteDance content SDK's video detail page (com.bytedance.sdk.dp internals, not served):
// the position now shown, the page's callback for ad play events and the holder of the ad playing.
package app.ad.playback.listener;

public class VideoDetailHost {
    public int currentIndex;
    public DetailListener detailCallback;
    public Object attachedHolder;

    /** The page's own reactions to the ad's play events. */
    public interface DetailListener {
        void showGuideOnce();

        void onAdPlayStart();

        void onAdPlayPause();

        void onAdPlayContinue();

        void onAdPlayComplete();
    }

    public class PlayerHost implements AdConfigSource.PlayerCallback {
        public final VideoDetailHost host = VideoDetailHost.this;

        public void attachHolder(Object holder) {
            host.attachedHolder = holder;
        }
    }
}
