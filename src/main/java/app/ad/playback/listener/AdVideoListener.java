/*
 * Receives playback callbacks for one ad video and passes each one on to four places: the
 * AdEventReporter singleton, the page's player host, any IDPAdListener registered in
 * AdListenerRegistry under the ad's codeId, and the page's videoTracker. Each instance is bound to
 * one adSession and to the feed position index it was created for. Most reporter and listener
 * calls fire only while the page's currentIndex equals that index. The shared
 * adSession.playStarted flag, set by onPlayStart, gates the listener's continue callback. Load,
 * progress and retry callbacks are ignored.
 */
package app.ad.playback.listener;

import com.bytedance.sdk.dp.IDPAdListener;

import app.ad.sdk.core.playback.manager.AdEventReporter;
import app.ad.sdk.core.playback.manager.AdListenerRegistry;
import app.ad.sdk.core.playback.manager.AdPlayController;
import app.ad.sdk.core.playback.manager.AdPlayController.AdPlayListener;

import java.util.HashMap;
import java.util.Map;

public class AdVideoListener implements AdPlayListener {
    public final AdPlayController adController;
    public final createViewModel adSession;
    /**
     * Optional entries copied into every listener payload after ad_id and request_id. A key such
     * as "ad_id" here therefore overwrites the built-in value, and null adds nothing.
     */
    public final Map extras;
    /**
     * Feed position of this ad. It is compared with the page's currentIndex so that events from an
     * ad that is not at the current position are not reported.
     */
    public final int index;

    public AdVideoListener(createViewModel createviewmodel, int i, AdPlayController adPlayController, Map map) {
        this.adSession = createviewmodel;
        this.index = i;
        this.adController = adPlayController;
        this.extras = map;
    }

    @Override
    public void onPlayLoad() {
    }

    @Override
    public void onPlayProgress(long j, long j2) {
    }

    @Override
    public void onPlayRetry() {
    }

    @Override
    public void onPlayError(int i, int i2) {
        // Errors only reach the tracker; no reporter event or listener callback is sent. The host
        // must be an AdVideoPage.PlayerHostImpl, because the cast throws ClassCastException
        // otherwise.
        AdVideoHolder.PlayerHost playerHost = this.adSession.playerHost;
        if (playerHost != null && ((AdVideoPage.PlayerHostImpl) playerHost).outer.videoTracker != null) {
            ((AdVideoPage.PlayerHostImpl) playerHost).outer.videoTracker.onVideoError();
        }
    }

    @Override
    public void onPlayStart() {
        // This is set before any position check, so a later onPlayContinue can reach the listener
        // even if this ad started away from the current position.
        this.adSession.playStarted = true;
        // only the ad at the page's current position is reported
        if (this.adSession.playerHost != null
                && ((AdVideoPage.PlayerHostImpl) this.adSession.playerHost).outer.currentIndex == this.index) {
            AdEventReporter.getInstance().reportPlayStart(this.adSession.adInfo);
        }
        AdVideoHolder.PlayerHost playerHost = this.adSession.playerHost;
        // The host is told about the start whatever the position.
        if (playerHost != null) {
            ((AdVideoPage.PlayerHostImpl) playerHost).onAdPlayStart(this.adSession.videoItem);
        }
        // Nothing is built when the registry has no listener map or the session has no adInfo. For
        // example, adId a1 and request id r9 give {ad_id=a1, request_id=r9}, with extras merged on
        // top.
        if (AdListenerRegistry.getInstance().adListeners != null && this.adSession.adInfo != null) {
            HashMap map = new HashMap();
            map.put("ad_id", this.adSession.adInfo.adId);
            map.put("request_id", this.adController.getRequestId());
            if (this.extras != null) {
                map.putAll(this.extras);
            }
            // get returns null when no listener is registered for this codeId, and the null check
            // then skips the callback.
            IDPAdListener iDPAdListener = AdListenerRegistry.getInstance().adListeners.get(this.adSession.adInfo.codeId);
            if (iDPAdListener != null && this.adSession.playerHost != null
                    && ((AdVideoPage.PlayerHostImpl) this.adSession.playerHost).outer.currentIndex == this.index) {
                iDPAdListener.onDPAdPlayStart(map);
            }
        }
        AdVideoHolder.PlayerHost playerHost2 = this.adSession.playerHost;
        if (playerHost2 != null && ((AdVideoPage.PlayerHostImpl) playerHost2).outer.videoTracker != null) {
            ((AdVideoPage.PlayerHostImpl) playerHost2).outer.videoTracker.onVideoPlay();
        }
    }

    @Override
    public void onPlayPause() {
        // Pause is reported and forwarded to the listener without the current-position check used
        // by start, continue and complete.
        AdEventReporter.getInstance().reportPlayPause(this.adSession.adInfo);
        if (AdListenerRegistry.getInstance().adListeners != null && this.adSession.adInfo != null) {
            HashMap map = new HashMap();
            map.put("ad_id", this.adSession.adInfo.adId);
            map.put("request_id", this.adController.getRequestId());
            if (this.extras != null) {
                map.putAll(this.extras);
            }
            IDPAdListener iDPAdListener = AdListenerRegistry.getInstance().adListeners.get(this.adSession.adInfo.codeId);
            if (iDPAdListener != null) {
                iDPAdListener.onDPAdPlayPause(map);
            }
        }
        // As in the other handlers, the tracker is notified last and whatever the position, but
        // only when both the host and its videoTracker exist.
        AdVideoHolder.PlayerHost playerHost = this.adSession.playerHost;
        if (playerHost != null && ((AdVideoPage.PlayerHostImpl) playerHost).outer.videoTracker != null) {
            ((AdVideoPage.PlayerHostImpl) playerHost).outer.videoTracker.onVideoPause();
        }
    }

    @Override
    public void onPlayContinue() {
        if (this.adSession.playerHost != null
                && ((AdVideoPage.PlayerHostImpl) this.adSession.playerHost).outer.currentIndex == this.index) {
            AdEventReporter.getInstance().reportPlayContinue(this.adSession.adInfo);
        }
        // the continue callback is only sent once playback has actually started
        if (AdListenerRegistry.getInstance().adListeners != null && this.adSession.playStarted && this.adSession.adInfo != null) {
            HashMap map = new HashMap();
            map.put("ad_id", this.adSession.adInfo.adId);
            map.put("request_id", this.adController.getRequestId());
            if (this.extras != null) {
                map.putAll(this.extras);
            }
            // This is reached only when playStarted is true, so a continue that arrives before any
            // start produces no listener payload.
            IDPAdListener iDPAdListener = AdListenerRegistry.getInstance().adListeners.get(this.adSession.adInfo.codeId);
            if (iDPAdListener != null && this.adSession.playerHost != null
                    && ((AdVideoPage.PlayerHostImpl) this.adSession.playerHost).outer.currentIndex == this.index) {
                iDPAdListener.onDPAdPlayContinue(map);
            }
        }
        AdVideoHolder.PlayerHost playerHost = this.adSession.playerHost;
        if (playerHost != null && ((AdVideoPage.PlayerHostImpl) playerHost).outer.videoTracker != null) {
            ((AdVideoPage.PlayerHostImpl) playerHost).outer.videoTracker.onVideoContinue();
        }
    }

    @Override
    public void onPlayComplete() {
        if (this.adSession.playerHost != null
                && ((AdVideoPage.PlayerHostImpl) this.adSession.playerHost).outer.currentIndex == this.index) {
            // Completion is reported only for the ad at the current position, in the same way as
            // start and continue.
            AdEventReporter.getInstance().reportPlayComplete(this.adSession.adInfo);
        }
        if (AdListenerRegistry.getInstance().adListeners != null && this.adSession.adInfo != null) {
            HashMap map = new HashMap();
            map.put("ad_id", this.adSession.adInfo.adId);
            map.put("request_id", this.adController.getRequestId());
            if (this.extras != null) {
                map.putAll(this.extras);
            }
            IDPAdListener iDPAdListener = AdListenerRegistry.getInstance().adListeners.get(this.adSession.adInfo.codeId);
            if (iDPAdListener != null && this.adSession.playerHost != null
                    && ((AdVideoPage.PlayerHostImpl) this.adSession.playerHost).outer.currentIndex == this.index) {
                iDPAdListener.onDPAdPlayComplete(map);
            }
        }
        // The tracker's completion runs after the reporter and listener, whether or not a listener
        // was found.
        AdVideoHolder.PlayerHost playerHost = this.adSession.playerHost;
        if (playerHost != null && ((AdVideoPage.PlayerHostImpl) playerHost).outer.videoTracker != null) {
            ((AdVideoPage.PlayerHostImpl) playerHost).outer.videoTracker.onVideoComplete();
        }
    }
}
