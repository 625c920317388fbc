/*
 * Relays ad player lifecycle events to three consumers: the global AdEventReporter, the
 * IDPAdListener registered for the ad's type, and the detail host's callback reached through the
 * play context's player reference. Start, continue and complete reach the reporter and the
 * listener only when the host's current index equals this callback's sourceId, so only the item
 * the host currently points at reports them; pause skips that check. The started flag written on
 * start gates continue notifications to the listener. Each listener payload holds ad_id and
 * request_id, followed by any extraParams entries.
 */
package app.ad.playback.listener;

import app.ad.sdk.content.playback.core.AdEventReporter;
import app.ad.sdk.content.playback.core.AdListenerRegistry;
import app.ad.sdk.content.playback.core.AdPlayer;
import app.ad.sdk.content.playback.core.AdPlayer.AdPlayListener;
import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告播放回调实现类
 */
public class AdPlaybackCallback implements AdPlayListener {
    /**
     * Shared play state; this class reads playerRef, adConfig and repository and writes the
     * started flag.
     */
    public final AdPlayContext playContext;
    /**
     * Position of this ad's item, compared with host.currentIndex to decide whether events are
     * forwarded.
     */
    public final int sourceId;
    /**
     * Only getRequestId is used, to fill request_id in listener payloads.
     */
    public final AdPlayer requestTracker;
    /**
     * Optional extra payload entries; may be null, in which case only the two fixed keys are sent.
     */
    public final Map extraParams;
    
    public AdPlaybackCallback(AdPlayContext playContext, int sourceId, AdPlayer requestTracker, Map extraParams) {
        this.playContext = playContext;
        this.sourceId = sourceId;
        this.requestTracker = requestTracker;
        this.extraParams = extraParams;
    }
    
    @Override
    public void onRenderStart(int width, int height) {
        // playerRef must be a VideoDetailHost.PlayerHost, because every use casts it without an
        // instanceof check and any other implementation would throw ClassCastException.
        AdConfigSource.PlayerCallback hostRef = this.playContext.playerRef;
        if (hostRef != null && ((VideoDetailHost.PlayerHost) hostRef).host.detailCallback != null) {
            ((VideoDetailHost.PlayerHost) hostRef).host.detailCallback.showGuideOnce();
        }
    }
    
    @Override
    public void onPlayPrepare() {
    }
    
    @Override
    public void onPlayStart() {
        // Set before any index check, so it becomes true even when this item is not current and
        // the start report is skipped.
        this.playContext.started = true;
        AdConfigSource.PlayerCallback hostRef = this.playContext.playerRef;
        // Example: with currentIndex 3 a callback with sourceId 3 reports the start, while one
        // with sourceId 2 does not.
        if (hostRef != null && ((VideoDetailHost.PlayerHost) hostRef).host.currentIndex == this.sourceId) {
            AdEventReporter.getInstance().reportPlayStart(this.playContext.adConfig);
        }
        // playerRef is read again for each step rather than once at the top.
        AdConfigSource.PlayerCallback hostRef2 = this.playContext.playerRef;
        if (hostRef2 != null) {
            ((VideoDetailHost.PlayerHost) hostRef2).attachHolder(this.playContext.repository);
        }
        // When the registry map or adConfig is null, the listener step is skipped, although
        // reportPlayStart above may already have received a null adConfig.
        if (AdListenerRegistry.getInstance().adListeners != null && this.playContext.adConfig != null) {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("ad_id", this.playContext.adConfig.adId);
            eventData.put("request_id", this.requestTracker.getRequestId());
            if (this.extraParams != null) {
                // Merged after the fixed keys, so an extraParams entry named ad_id or request_id
                // replaces the value set just above.
                eventData.putAll(this.extraParams);
            }
            // Looked up by ad type; a type with no registered listener yields null and no call.
            IDPAdListener listener = AdListenerRegistry.getInstance().adListeners.get(this.playContext.adConfig.adType);
            if (listener != null && this.playContext.playerRef != null && ((VideoDetailHost.PlayerHost) this.playContext.playerRef).host.currentIndex == this.sourceId) {
                listener.onDPAdPlayStart(eventData);
            }
        }
        // The detail callback is told about the start whatever the current index is.
        AdConfigSource.PlayerCallback hostRef3 = this.playContext.playerRef;
        if (hostRef3 != null && ((VideoDetailHost.PlayerHost) hostRef3).host.detailCallback != null) {
            ((VideoDetailHost.PlayerHost) hostRef3).host.detailCallback.onAdPlayStart();
        }
    }
    
    @Override
    public void onProgressUpdate(long currentPosition, long duration) {
    }
    
    @Override
    public void onPlayPause() {
        // Pause is reported with no index check and no null check on adConfig.
        AdEventReporter.getInstance().reportPlayPause(this.playContext.adConfig);
        if (AdListenerRegistry.getInstance().adListeners != null && this.playContext.adConfig != null) {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("ad_id", this.playContext.adConfig.adId);
            eventData.put("request_id", this.requestTracker.getRequestId());
            if (this.extraParams != null) {
                eventData.putAll(this.extraParams);
            }
            IDPAdListener listener = AdListenerRegistry.getInstance().adListeners.get(this.playContext.adConfig.adType);
            // Unlike start, continue and complete, the listener hears a pause even when this item
            // is not the current one.
            if (listener != null) {
                listener.onDPAdPlayPause(eventData);
            }
        }
        AdConfigSource.PlayerCallback hostRef = this.playContext.playerRef;
        if (hostRef != null && ((VideoDetailHost.PlayerHost) hostRef).host.detailCallback != null) {
            ((VideoDetailHost.PlayerHost) hostRef).host.detailCallback.onAdPlayPause();
        }
    }
    
    @Override
    public void onPlayContinue() {
        AdConfigSource.PlayerCallback hostRef = this.playContext.playerRef;
        if (hostRef != null && ((VideoDetailHost.PlayerHost) hostRef).host.currentIndex == this.sourceId) {
            AdEventReporter.getInstance().reportPlayContinue(this.playContext.adConfig);
        }
        // A continue that arrives before any onPlayStart never reaches the listener, though
        // reportPlayContinue above can still run.
        if (AdListenerRegistry.getInstance().adListeners != null && this.playContext.started && this.playContext.adConfig != null) {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("ad_id", this.playContext.adConfig.adId);
            eventData.put("request_id", this.requestTracker.getRequestId());
            if (this.extraParams != null) {
                eventData.putAll(this.extraParams);
            }
            IDPAdListener listener = AdListenerRegistry.getInstance().adListeners.get(this.playContext.adConfig.adType);
            if (listener != null && this.playContext.playerRef != null && ((VideoDetailHost.PlayerHost) this.playContext.playerRef).host.currentIndex == this.sourceId) {
                listener.onDPAdPlayContinue(eventData);
            }
        }
        AdConfigSource.PlayerCallback hostRef2 = this.playContext.playerRef;
        if (hostRef2 != null && ((VideoDetailHost.PlayerHost) hostRef2).host.detailCallback != null) {
            ((VideoDetailHost.PlayerHost) hostRef2).host.detailCallback.onAdPlayContinue();
        }
    }
    
    @Override
    public void onPlayComplete() {
        // Completion follows the same gating as start: the index check for reporter and listener,
        // none for the detail callback.
        AdConfigSource.PlayerCallback hostRef = this.playContext.playerRef;
        if (hostRef != null && ((VideoDetailHost.PlayerHost) hostRef).host.currentIndex == this.sourceId) {
            AdEventReporter.getInstance().reportPlayComplete(this.playContext.adConfig);
        }
        if (AdListenerRegistry.getInstance().adListeners != null && this.playContext.adConfig != null) {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("ad_id", this.playContext.adConfig.adId);
            eventData.put("request_id", this.requestTracker.getRequestId());
            if (this.extraParams != null) {
                eventData.putAll(this.extraParams);
            }
            IDPAdListener listener = AdListenerRegistry.getInstance().adListeners.get(this.playContext.adConfig.adType);
            if (listener != null && this.playContext.playerRef != null && ((VideoDetailHost.PlayerHost) this.playContext.playerRef).host.currentIndex == this.sourceId) {
                listener.onDPAdPlayComplete(eventData);
            }
        }
        AdConfigSource.PlayerCallback hostRef2 = this.playContext.playerRef;
        if (hostRef2 != null && ((VideoDetailHost.PlayerHost) hostRef2).host.detailCallback != null) {
            ((VideoDetailHost.PlayerHost) hostRef2).host.detailCallback.onAdPlayComplete();
        }
    }
    
    /**
     * Nothing in this class resets started, so it stays true after release.
     */
    @Override
    public void onPlayRelease() {
    }
}
