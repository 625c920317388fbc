/*
 * Acts as the list callback for a draw-feed fragment and reads and changes that fragment's state
 * directly. It advances the pager to the next page, sorts a video into a playback category, swaps
 * updated item details into the adapter, logs the first-frame event, shows the first-use guide and
 * opens the "more" dialog. All state is shared through the host fields. The host's startTime and
 * drawReported fields gate the first-frame log. The dialog field both blocks auto-scroll and
 * prevents a second dialog.
 */
package app.ad.playback.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import sdk.common.util.report.DrawLogHelper;
import sdk.core.internal.feed.base.widget.GuideView;
import sdk.core.internal.feed.business.config.DrawSystem;
import sdk.core.internal.feed.business.dialog.MoreDialog;
import sdk.core.internal.feed.business.log.LogEvent;
import sdk.core.internal.feed.business.model.ItemDetail;
import sdk.core.internal.feed.business.model.VideoItem;
import sdk.core.internal.feed.business.store.DrawGuideStore;

public class DetailCallback implements DrawAdapter.Listener {
    /**
     * Owning fragment; every method reads or writes its fields, so they run against whatever state
     * it holds at call time.
     */
    public final DrawFeedFragment host;

    public DetailCallback(DrawFeedFragment host) {
        this.host = host;
    }

    /**
     * Does nothing while a detail is pending, the host's fragmentManager is set and fragmentReady
     * is true, the dialog is showing or handlePageResult is set. A true flag skips only the
     * autoPlayNext config check, not these guards.
     */
    public void autoScrollNext(boolean flag) {
        if (this.host.pendingDetail != null)
            return;
        if (this.host.fragmentManager != null && this.host.fragmentReady)
            return;
        if (this.host.dialog != null && this.host.dialog.isShowing())
            return;
        if (this.host.handlePageResult)
            return;
        // without an explicit request, only scroll when auto play of the next item is enabled
        if (!flag) {
            if (DrawSystem.getInstance().config.autoPlayNext != 1)
                return;
        }
        if (this.host.viewPager != null)
            if (this.host.viewPager.getAdapter() != null) {
                int i = this.host.viewPager.getAdapter().getCount();
                int j = this.host.viewPager.getCurrentItem() + 1;
                // Moves at most one page and never past the end: with 5 pages and current item 4,
                // j is 5 and no scroll happens.
                if (j < i)
                    this.host.viewPager.ilILLIIl1II1(j, true);
            }
    }

    /**
     * The checks run in order, so a non-outside item in both the cache and preload slots reports
     * "cache_video". A non-outside item found only in outsideVideos falls through to
     * "outside_video". Items without video are "other".
     */
    public String getVideoPlayType(VideoItem item) {
        if (!item.hasVideo())
            return "other";
        if (!item.fromOutside) {
            if (this.host.cacheVideos.contains(item))
                return "cache_video";
            if (this.host.preloadVideo == item)
                return "preload_video";
            if (this.host.outsideVideos == null || !this.host.outsideVideos.contains(item))
                return "online_video";
        }
        return "outside_video";
    }

    public void replaceItem(ItemDetail detail) {
        try {
            Object item;
            if (this.host.adapter != null)
                for (int i = 0, size = this.host.adapter.getCount(); i < size; i++) {
                    item = this.host.adapter.getItem(i);
                    if (item instanceof VideoItem) {
                        VideoItem video = (VideoItem) item;
                        // Matches on the detail id, so an empty or missing id never replaces
                        // anything; only the first matching item is updated.
                        if (video.detail != null && !TextUtils.isEmpty(detail.id) && detail.id.equals(video.detail.id)) {
                            video.detail = detail;
                            break;
                        }
                    }
                }
        } catch (Throwable ee) {
        }
    }

    /**
     * Reports at most once: both the early return and the final lines rely on drawReported. The
     * event is sent only when the pager is on page 0, startTime is positive and item is non-null.
     * Otherwise the report is dropped for good.
     */
    public void reportDrawFirst(Object item) {
        if (this.host.drawReported)
            return;
        if (this.host.viewPager.getCurrentItem() == 0 && this.host.startTime > 0) {
            // Elapsed time since the host's start, e.g. startTime 1000 and now 1450 gives a
            // duration of 450 ms.
            long start = System.currentTimeMillis() - this.host.startTime;
            String play = "other";
            if (item instanceof VideoItem)
                play = getVideoPlayType((VideoItem) item);
            // A reason is attached only for cached playback; any other play type sends the literal
            // string "null".
            String reason = "cache_video".equals(play) ? this.host.cacheReason : "null";
            if (item != null) {
                VideoItem video = item instanceof VideoItem ? (VideoItem) item : null;
                String category = DrawLogHelper.categoryName(this.host.source, this.host.position);
                String from = DrawLogHelper.enterFrom(video, this.host.source, this.host.position);
                String entrance = DrawLogHelper.listEntrance(this.host.source, this.host.position);
                // Anything that is not a VideoItem is logged as "ads". A VideoItem is "live" if
                // live, "video" if not an ad, and otherwise stays "ads".
                String type = "ads";
                if (item instanceof VideoItem) {
                    if (video.isLive()) {
                        type = "live";
                    } else if (!video.isAd()) {
                        type = "video";
                    }
                }
                LogEvent event = new LogEvent(this.host.requestRefresh, "video_play_draw_first", this.host.pageUrl, this.host.detailResult != null ? this.host.detailResult.extraParams : null);
                // Non-VideoItem items report 0 for group_id, item_id and group_source.
                event.putLong("group_id", item instanceof VideoItem ? video.groupId : 0L);
                event.putLong("item_id", item instanceof VideoItem ? video.itemId : 0L);
                event.putString("feed_type", type);
                event.putInt("group_source", item instanceof VideoItem ? video.groupSource : 0);
                event.putString("category_name", category);
                event.putString("enter_from", from);
                event.putString("position", "detail");
                event.putLong("duration", start);
                event.putString("list_entrance", entrance);
                event.putString("video_play_type", play);
                event.putString("cache_play_reason", reason);
                event.putString("scene_type", DrawLogHelper.sceneType(this.host.source));
                event.putString("component_type", DrawLogHelper.componentType(this.host.source));
                if (item instanceof VideoItem)
                    event.putString("category_server", video.categoryServer);
                event.send();
            }
        }
        // Runs whether or not an event was sent, so later calls always return early.
        this.host.startTime = -1;
        this.host.drawReported = true;
    }

    public Context currentContext() {
        // Falls back to the application context when the fragment has no activity.
        return this.host.getActivity() != null ? this.host.getActivity() : this.host.getAppContext();
    }

    public void showGuideOnce() {
        // Set before any check, so the host counts the guide as handled even when nothing is
        // shown.
        this.host.guideShown = true;
        if (this.host.viewPager != null && this.host.viewPager.getCurrentItem() == 0) {
            if (!this.host.isFragmentVisible())
                return;
            // lazily create the shared guide store
            if (DrawGuideStore.instance == null) {
                synchronized (DrawGuideStore.class) {
                    if (DrawGuideStore.instance == null) {
                        DrawGuideStore.instance = new DrawGuideStore();
                    }
                }
            }
            DrawGuideStore guideStore = DrawGuideStore.instance;
            // The old value is captured before it is persisted, so only the first caller to reach
            // this point sees false. Every later call, from any host, sees true.
            boolean hasDrawVideo = guideStore.hasDrawVideo;
            if (!hasDrawVideo) {
                guideStore.hasDrawVideo = true;
                guideStore.prefsHolder.prefs.edit().putBoolean("has_draw_video", true).apply();
            }
            // the guide is only shown the first time a draw video is seen
            if (!hasDrawVideo) {
                DPWidgetDrawParams params = this.host.drawParams;
                // The "has_draw_video" flag is already saved here, so turning the guide off in the
                // params also prevents it from appearing on later calls.
                if (params != null && !params.mIsShowGuide)
                    return;
                try {
                    // Builds the guide only if the host has none; any failure while building or
                    // showing it is swallowed.
                    if (this.host.guideView == null) {
                        this.host.guideView = new GuideView(this.host.getAppContext());
                        this.host.guideView.setListener(new GuideListener(this));
                        this.host.guideView.show(true, (ViewGroup) this.host.rootView);
                    }
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Ignored while a dialog is already showing; otherwise a new MoreDialog replaces the old
     * reference on the host.
     */
    public void showMoreDialog(View view, final VideoItem item) {
        if (this.host.dialog != null && this.host.dialog.isShowing())
            return;
        DrawFeedFragment fragment = this.host;
        fragment.dialog = new MoreDialog(fragment.getActivity());
        this.host.dialog.listener = new PlayerHost(this);
        // The source option is disabled when source is 2, and item actions are disabled when no
        // item is given.
        this.host.dialog.setSourceEnabled(this.host.source != 2);
        this.host.dialog.setItemEnabled(item != null);
        this.host.dialog.show();
    }
}
