// Stand-in for the ByteDance content SDK's ad player of the video detail page (com.bytedance.sdk.dp
// internals, not served): the id of the ad request it plays, and the listener interface of its events.
package app.ad.sdk.content.playback.core;

public class AdPlayer {
    private final String requestId;

    public AdPlayer(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public interface AdPlayListener {
        void onRenderStart(int width, int height);

        void onPlayPrepare();

        void onPlayStart();

        void onProgressUpdate(long currentPosition, long duration);

        void onPlayPause();

        void onPlayContinue();

        void onPlayComplete();

        void onPlayRelease();
    }
}
