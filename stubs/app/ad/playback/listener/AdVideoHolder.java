// Stand-in for the ByteDance content SDK's ad video item holder (com.bytedance.sdk.dp internals, not
// served): the type of the page host an ad item reports to.
package app.ad.playback.listener;

public class AdVideoHolder {
    /** The page an ad item is shown in. */
    public interface PlayerHost {
    }
}
