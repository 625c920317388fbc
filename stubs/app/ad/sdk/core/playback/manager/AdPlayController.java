// Stand-in for the ByteDance content SDK's ad video controller (com.bytedance.sdk.dp internals, not served):
// the id of the ad request it plays, and the listener interface of its player events.
package app.ad.sdk.core.playback.manager;

public class AdPlayController {
    private final String requestId;

    public AdPlayController(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public interface AdPlayListener {
        void onPlayLoad();

        void onPlayProgress(long position, long duration);

        void onPlayRetry();

        void onPlayError(int what, int extra);

        void onPlayStart();

        void onPlayPause();

        void onPlayContinue();

        void onPlayComplete();
    }
}
