/*
 * Handles a click that retries playback of one VideoItem. With no network it shows a toast and
 * stops. Otherwise it calls two methods on the logger's playerView, sets the view's source from
 * the item and starts playback through EventLogger.startPlay.
 */
package app.ad.playback.listener;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R$string;

import app.ad.sdk.core.playback.model.VideoItem;
import app.ad.sdk.core.playback.model.VideoModel;
import app.ad.sdk.core.playback.util.AppUtils;
import app.ad.sdk.core.playback.util.ToastUtils;

public class RetryClickListener implements View.OnClickListener {
    public final EventLogger eventLogger;
    public final VideoItem videoItem;

    public RetryClickListener(EventLogger eventLogger, VideoItem videoItem) {
        this.eventLogger = eventLogger;
        this.videoItem = videoItem;
    }

    @Override
    public void onClick(View v) {
        // The network check and toast use the app context from AppUtils, not the clicked view's.
        Context context = AppUtils.appContext;
        if (!AppUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context,
                    context.getString(R$string.ttdp_str_no_network_tip), DPToastType.NONE);
            // Returning here leaves the player untouched when offline.
            return;
        }
        // These two calls run before the new source is set.
        eventLogger.playerView.I1LIliLliLIl();
        eventLogger.playerView.Iii11I1Ii();
        // prefer the video model, fall back to the plain url
        VideoModel pageUrl = videoItem.getPageUrl;
        if (pageUrl != null) {
            eventLogger.playerView.setUrl(pageUrl);
        } else {
            eventLogger.playerView.setUrl(videoItem.videoUrl);
        }
        // Runs after setUrl, so playback uses the source just chosen.
        eventLogger.startPlay();
    }
}
