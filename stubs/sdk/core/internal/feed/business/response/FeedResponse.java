// Stand-in for the ByteDance content SDK's feed response (com.bytedance.sdk.dp internals, not
// served): success flag, the raw "data" array and one video item per element of it.
package sdk.core.internal.feed.business.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.core.internal.feed.business.model.VideoItem;

public class FeedResponse {
    public final JSONArray dataArray;
    private final boolean success;
    private final List<Object> items = new ArrayList<>();

    public FeedResponse(boolean success, JSONArray dataArray) {
        this.success = success;
        this.dataArray = dataArray == null ? new JSONArray() : dataArray;
        for (int i = 0; i < this.dataArray.length(); i++) {
            JSONObject element = this.dataArray.optJSONObject(i);
            if (element != null) {
                items.add(new VideoItem(element));
            }
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public List<Object> getItems() {
        return items;
    }
}
