// Stand-in for the ByteDance content SDK's log parameter labels (com.bytedance.sdk.dp internals, not
// served): the labels are the SDK's own and unknown here, so each is empty.
package app.common.report.helper;

import app.ad.playback.core.content.model.VideoItem;

public class LogParamHelper {
    public static String getCategoryName(int channelType, int contentType) {
        return "";
    }

    public static String getEnterFrom(VideoItem item, int channelType, int contentType) {
        return "";
    }

    public static String getListEntrance(int channelType, int contentType) {
        return "";
    }

    public static String getSceneType(int channelType) {
        return "";
    }

    public static String getComponentType(int channelType) {
        return "";
    }
}
