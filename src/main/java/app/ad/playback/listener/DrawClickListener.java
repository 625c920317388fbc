/*
 * Handles a tap on the author area of a card. It logs an optional username-click event, hands the
 * tap to logger.handleAuthorClick, and passes a map of group id and category name to the external
 * listener when one exists. It then logs an rt_click_avatar_id event. Every event field and map
 * value comes from logger.videoItem. The item passed to the constructor is used only by
 * handleAuthorClick.
 */
package app.ad.playback.listener;

import android.view.View;

import java.util.HashMap;

import app.ad.playback.core.content.event.EventBuilder;
import app.ad.playback.core.content.model.VideoItem;
import app.base.logger.util.LogUtils;
import app.common.report.helper.LogParamHelper;

public class DrawClickListener implements View.OnClickListener {
    public final EventLogger logger;
    public final VideoItem item;

    public DrawClickListener(EventLogger logger, VideoItem item) {
        this.logger = logger;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The username event needs both the logger's permission check and a non-null videoItem,
        // and it carries only the four basic item fields.
        if (logger.shouldLogUsernameClick()) {
            if (logger.videoItem != null) {
                EventBuilder event = new EventBuilder(logger.logContext.category,
                        "ringtonge_username_click", logger.logContext.scene, logger.logContext.extraParams);
                event.putString("category_server", logger.videoItem.categoryServer);
                event.putLong("group_id", logger.videoItem.groupId);
                event.putLong("item_id", logger.videoItem.itemId);
                event.putInt("group_source", logger.videoItem.groupSource);
                event.send();
            }
        }
        logger.handleAuthorClick(logger, v, item);
        // The external callback fires only when drawParams, its listener and videoItem are all
        // non-null.
        if (logger.drawParams != null && logger.drawParams.mListener != null &&
                logger.videoItem != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", logger.videoItem.groupId);
            map.put("category_name", LogParamHelper.getCategoryName(logger.channelType,
                    logger.contentType));
            logger.drawParams.mListener.onDPClickAuthorName(map);
            LogUtils.appendAndLog(map, new StringBuilder().append("onDPClickAuthorName map = "), "DrawHolder", null);
        }
        if (logger.videoItem != null) {
            // This is the same category helper used for the callback map, so both report the same
            // category_name.
            String categoryName = LogParamHelper.getCategoryName(logger.channelType, logger.contentType);
            String enterFrom = LogParamHelper.getEnterFrom(logger.videoItem, logger.channelType, logger.contentType);
            String listEntrance = LogParamHelper.getListEntrance(logger.channelType, logger.contentType);
            EventBuilder event = new EventBuilder(logger.logContext.category,
                    "rt_click_avatar_id", logger.logContext.scene, logger.logContext.extraParams);
            event.putString("category_server", logger.videoItem.categoryServer);
            event.putLong("group_id", logger.videoItem.groupId);
            event.putLong("item_id", logger.videoItem.itemId);
            event.putInt("group_source", logger.videoItem.groupSource);
            event.putString("enter_from", enterFrom);
            event.putString("category_name", categoryName);
            // position is always "detail" for this event, whatever the channel.
            event.putString("position", "detail");
            event.putString("list_entrance", listEntrance);
            event.putString("scene_type", LogParamHelper.getSceneType(logger.channelType));
            event.putString("component_type", LogParamHelper.getComponentType(logger.channelType));
            event.send();
        }
    }
}
