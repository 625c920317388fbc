/*
 * Turns ad play events into start and stop calls on a Timestamp. Once the video completes, a
 * completed flag keeps later play and continue events from starting it again.
 */
package app.ad.playback.listener;

import app.ad.sdk.core.playback.report.Timestamp;

public class AdVideoTracker {
    /**
     * Set only by onVideoComplete and never cleared.
     */
    public boolean completed = false;
    /**
     * May be null; each method checks it before use.
     */
    public Timestamp callback;

    public AdVideoTracker(Timestamp timestamp) {
        this.callback = timestamp;
    }

    public void onVideoComplete() {
        this.completed = true;
        Timestamp timestamp = this.callback;
        if (timestamp != null) {
            timestamp.stop("onADVideoComplete");
        }
    }

    public void onVideoPlay() {
        Timestamp timestamp = this.callback;
        // Play starts timing only when the Timestamp is not stopped and the video has not
        // completed.
        if (timestamp != null && !timestamp.isStopped() && !this.completed) {
            this.callback.start("onADVideoPlay");
        }
    }

    public void onVideoPause() {
        Timestamp timestamp = this.callback;
        if (timestamp != null) {
            // Pause and error stop timing whatever the completed flag says.
            timestamp.stop("onADVideoPause");
        }
    }

    public void onVideoContinue() {
        Timestamp timestamp = this.callback;
        if (timestamp != null && !timestamp.isStopped() && !this.completed) {
            this.callback.start("onADVideoContinue");
        }
    }

    public void onVideoError() {
        Timestamp timestamp = this.callback;
        if (timestamp != null) {
            timestamp.stop("onADVideoError");
        }
    }
}
