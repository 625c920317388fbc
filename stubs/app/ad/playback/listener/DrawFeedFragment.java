// Stand-in for the ByteDance content SDK's draw-feed page (com.bytedance.sdk.dp internals, not
// served), under the name the app's listeners use: a fragment with the page's state (pager, items,
// open dialog, guide, first-play timing) that the app's callbacks read and change; its player host
// points back at it.
package app.ad.playback.listener;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ad.playback.core.content.fragment.BaseFragment;
import sdk.core.internal.feed.base.widget.GuideView;
import sdk.core.internal.feed.base.widget.VerticalViewPager;
import sdk.core.internal.feed.business.dialog.MoreDialog;

public class DrawFeedFragment extends BaseFragment {
    public DrawChildFragment attachedChild;
    public VerticalViewPager viewPager;
    public DrawAdapter adapter;
    public MoreDialog dialog;
    public Object pendingDetail;
    public Object fragmentManager;
    public boolean fragmentReady;
    public boolean handlePageResult;
    public final List<Object> cacheVideos = new ArrayList<>();
    public Object preloadVideo;
    public List<Object> outsideVideos;
    public boolean drawReported;
    public long startTime = -1;
    public String cacheReason;
    public int source;
    public int position;
    public String requestRefresh;
    public String pageUrl;
    public DetailResult detailResult;
    public boolean guideShown;
    public GuideView guideView;
    public View rootView;
    public DPWidgetDrawParams drawParams;
    public boolean fragmentVisible;
    /** The page now shown, and the app's listener for the ad videos in the feed. */
    public int currentPosition;
    public VideoListener videoListener;
    public Object pausedItem;
    private Context appContext;

    public void setAppContext(Context context) {
        appContext = context;
    }

    public Context getAppContext() {
        return appContext;
    }

    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

    /** The detail page's result: the log parameters it carries. */
    public static class DetailResult {
        public Map<String, Object> extraParams;
    }

    public static class PlayerHost {
        public final DrawFeedFragment host;

        public PlayerHost(DrawFeedFragment host) {
            this.host = host;
        }

        public void onVideoItemPause(Object videoItem) {
            host.pausedItem = videoItem;
        }
    }

    /** The app's listener for the feed's ad videos. */
    public interface VideoListener {
        void onStart();

        void onPause();

        void onResume();

        void onError();

        void onVideoComplete();
    }
}
