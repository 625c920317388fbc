// Stand-in for the ByteDance content SDK's draw-feed video ad (com.bytedance.sdk.dp internals, not served):
// the ad object whose video events reach the feed through its AdConfigSource listener.
package app.ad.playback.core.content.player;

public class AdInfo {
    /** The ad video's events, as the SDK reports them. */
    public interface AdConfigSource {
        void onPause(AdInfo adInfo);

        void onResume(AdInfo adInfo);

        void onVideoStart(AdInfo adInfo);

        void onProgressUpdate(long currentPos, long totalDuration);

        void onPlayError(int errorCode, int errorType);

        void onVideoComplete(AdInfo adInfo);

        void onRelease(AdInfo adInfo);
    }
}
