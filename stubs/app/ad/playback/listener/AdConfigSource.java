// Stand-in for the ByteDance content SDK's detail-page ad item (com.bytedance.sdk.dp internals, not served),
// under the name the app's ad playback callback uses: the type of the page host an ad reports to.
package app.ad.playback.listener;

public class AdConfigSource {
    /** The page an ad is played in. */
    public interface PlayerCallback {
    }
}
