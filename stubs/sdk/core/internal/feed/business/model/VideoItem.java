// Stand-in for the ByteDance content SDK's feed video item (com.bytedance.sdk.dp internals, not
// served): the item as the feed server sent it, with the fields the draw feed reads.
package sdk.core.internal.feed.business.model;

import org.json.JSONObject;

public class VideoItem {
    public final JSONObject json;
    public long groupId;
    public long itemId;
    public int groupSource;
    public String categoryServer;
    /** True for an item handed in by the host app rather than loaded by the feed. */
    public boolean fromOutside;
    public ItemDetail detail;
    public boolean live;
    public boolean ad;
    public String videoUrl;

    public VideoItem() {
        this(new JSONObject());
    }

    public VideoItem(JSONObject json) {
        this.json = json;
        this.groupId = json.optLong("group_id");
        this.itemId = json.optLong("item_id");
        this.videoUrl = json.optString("video_url", null);
    }

    public boolean hasVideo() {
        return videoUrl != null && !videoUrl.isEmpty();
    }

    public boolean isLive() {
        return live;
    }

    public boolean isAd() {
        return ad;
    }
}
