// Stand-in for the ByteDance content SDK's swipe-guide listener of the draw feed
// (com.bytedance.sdk.dp internals, not served): it hands the guide's events back to the page's callback.
package app.ad.playback.listener;

public class GuideListener {
    public final DetailCallback callback;

    public GuideListener(DetailCallback callback) {
        this.callback = callback;
    }
}
