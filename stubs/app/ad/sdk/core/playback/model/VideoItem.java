// Stand-in for the ByteDance content SDK's feed video item (com.bytedance.sdk.dp, not served): the
// item's resolved video model (null until resolved, renamed field) and its plain video URL.
package app.ad.sdk.core.playback.model;

public class VideoItem {
    public VideoModel getPageUrl;
    public String videoUrl;
}
