// Stand-in for the ByteDance content SDK's "more" dialog listener of the draw feed
// (com.bytedance.sdk.dp internals, not served): it hands the dialog's actions back to the page's
// callback.
package app.ad.playback.listener;

public class PlayerHost {
    public final DetailCallback callback;

    public PlayerHost(DetailCallback callback) {
        this.callback = callback;
    }
}
