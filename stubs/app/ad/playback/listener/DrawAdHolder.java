// Stand-in for the ByteDance content SDK's draw-feed ad page holder (com.bytedance.sdk.dp internals, not
// served), under the name the app's ad listener uses: the ad page's play state (first start pending,
// completed, completions counted), its badge layout, its timer and the page callback it reports to.
package app.ad.playback.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import app.ad.playback.core.content.player.AdInfo;

public class DrawAdHolder {
    /** The page's player host (a DrawFeedFragment.PlayerHost) while the page is attached. */
    public Object hostCallback;
    public Object adPlayer;
    public Object boundPlayer;
    public Object videoItem;
    public AdInfo boundAd;
    public BadgeLayout adCommLayout;
    public boolean pendingStart;
    public boolean isCompleted;
    public int completeCount;
    public boolean playing;
    public long position;
    public long duration;
    public long timerStartedAt = -1L;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }

    public void bindPlayer(Object player) {
        this.boundPlayer = player;
    }

    public void bindAd(AdInfo adInfo) {
        this.boundAd = adInfo;
    }

    public void startTimer() {
        if (timerStartedAt < 0) {
            timerStartedAt = SystemClock.elapsedRealtime();
        }
    }

    public void stopTimer() {
        timerStartedAt = -1L;
    }

    public static void handleStartResume(DrawAdHolder holder) {
        holder.playing = true;
    }

    public static void syncPlayState(DrawAdHolder holder) {
        holder.playing = holder.timerStartedAt >= 0 && !holder.isCompleted;
    }

    public static void updateProgress(DrawAdHolder holder, long position, long duration) {
        holder.position = position;
        holder.duration = duration;
    }

    public static void handleComplete(DrawAdHolder holder) {
        holder.playing = false;
        holder.position = holder.duration;
    }

    /** The ad's badge ("ad" mark and title) laid over the video. */
    public static class BadgeLayout extends FrameLayout {
        public BadgeLayout(Context context) {
            super(context);
        }

        /** Shows the badge. */
        public void showBadge() {
            setVisibility(View.VISIBLE);
        }
    }
}
