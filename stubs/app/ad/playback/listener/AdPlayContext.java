// Stand-in for the ByteDance content SDK's ad play state on the video detail page (com.bytedance.sdk.dp
// internals, not served): the ad's ids, the page host while attached, the ad's holder and whether its
// video has started.
package app.ad.playback.listener;

public class AdPlayContext {
    public AdConfigSource.PlayerCallback playerRef;
    public boolean started;
    public AdConfig adConfig;
    public Object repository;

    /** The ad's id and its ad type. */
    public static class AdConfig {
        public String adId;
        public String adType;
    }
}
