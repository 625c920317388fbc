package adsdk.ads.mediation.core.request.dispatch;

import adsdk.ads.mediation.core.request.loader.AdLoader;
import app.ads.display.impl.tag.ConcurrentQueue;

/**
 * The queue of ad requests under one placement key, as AdDispatcher fills it. Written from AdDispatcher's
 * calls: the loading side of this queue is app.ads.display.core.scheduling.loader.AdLoader, which is still
 * out of the build (it waits on the ad-view classes).
 */
public final class AdSlot {
    private final String key;
    private final ConcurrentQueue<AdLoader> pending = new ConcurrentQueue<>();

    public AdSlot(String key) {
        this.key = key;
    }

    public void enqueueFirst(AdLoader adLoader) {
        this.pending.offer(adLoader);
    }

    public boolean isQueued(AdLoader adLoader) {
        return this.pending.contains(adLoader);
    }

    public void discard(AdLoader adLoader) {
        this.pending.remove(adLoader);
    }
}
