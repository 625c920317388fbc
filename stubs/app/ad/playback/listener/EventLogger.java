// Stand-in for the ByteDance content SDK's draw-feed card holder (the "DrawHolder" of the short-video
// feed; com.bytedance.sdk.dp, not served), under the name the app's listeners use. No network, no real
// player: it keeps the card's state (seeking, prepared, progress and control views shown) and a
// player that records what it is asked to do, and the card's video and log context.
package app.ad.playback.listener;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.Map;

import app.ad.sdk.core.playback.model.VideoModel;

public class EventLogger {
    /** True while the user drags the progress bar. */
    public boolean isSeeking;
    /** True once the card's player has prepared its video. */
    public boolean isPrepared;
    public boolean seekStateShown;
    public boolean progressViewShown;
    public boolean controlViewShown;
    public boolean playing;
    public int pendingCancelled;
    /** The card's video and its log context; the widget's parameters and list type. */
    public app.ad.playback.core.content.model.VideoItem videoItem;
    public LogContext logContext = new LogContext();
    public DPWidgetDrawParams drawParams;
    public int channelType;
    public int contentType;
    /** True while the card shows the author's name (its click is logged then). */
    public boolean usernameShown = true;
    public int authorPagesOpened;
    /** The card's video view and player view: one player. */
    public final PlayerView videoView = new PlayerView();
    public final PlayerView playerView = videoView;

    public static void updateSeekState(EventLogger holder, boolean seeking) {
        holder.seekStateShown = seeking;
    }

    public static void toggleProgressView(EventLogger holder, boolean show) {
        holder.progressViewShown = show;
    }

    public static void toggleControlView(EventLogger holder, boolean show) {
        holder.controlViewShown = show;
    }

    public boolean shouldLogUsernameClick() {
        return usernameShown;
    }

    /** Opens the author's page (counted: the stand-in has no author page). */
    public void handleAuthorClick(EventLogger holder, View view, app.ad.playback.core.content.model.VideoItem item) {
        holder.authorPagesOpened++;
    }

    /** Drops the card's pending hide of its controls. */
    public void cancelPending() {
        pendingCancelled++;
    }

    public void startPlay() {
        playing = true;
        playerView.started++;
    }

    /** Where the card's log events go: category, scene and extra parameters. */
    public static class LogContext {
        public String category;
        public String scene;
        public Map<String, Object> extraParams;
    }

    /** The card's player: position, buffered share and source, as the listeners drive them. */
    public static class PlayerView {
        public long position;
        public int bufferedPercentage;
        public Object source;
        public int stopped;
        public int released;
        public int started;

        public void seekTo(long positionMs) {
            position = positionMs;
        }

        public int getBufferedPercentage() {
            return bufferedPercentage;
        }

        /** Stops playback (renamed SDK member). */
        public void I1LIliLliLIl() {
            stopped++;
        }

        /** Releases the current source (renamed SDK member). */
        public void Iii11I1Ii() {
            released++;
            source = null;
        }

        public void setUrl(VideoModel model) {
            source = model;
        }

        public void setUrl(String url) {
            source = url;
        }
    }
}
