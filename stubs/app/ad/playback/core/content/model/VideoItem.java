// Stand-in for the ByteDance content SDK's feed video item (com.bytedance.sdk.dp internals, not
// served), under the third name the app's listeners use: the ids and labels its log events carry.
package app.ad.playback.core.content.model;

public class VideoItem {
    public long groupId;
    public long itemId;
    public int groupSource;
    public String categoryServer;
}
