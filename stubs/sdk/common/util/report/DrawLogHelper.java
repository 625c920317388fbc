// Stand-in for the ByteDance content SDK's draw-feed log labels (com.bytedance.sdk.dp internals, not
// served): the labels are the SDK's own and unknown here, so each is empty.
package sdk.common.util.report;

import sdk.core.internal.feed.business.model.VideoItem;

public class DrawLogHelper {
    public static String categoryName(int source, int position) {
        return "";
    }

    public static String enterFrom(VideoItem item, int source, int position) {
        return "";
    }

    public static String listEntrance(int source, int position) {
        return "";
    }

    public static String sceneType(int source) {
        return "";
    }

    public static String componentType(int source) {
        return "";
    }
}
