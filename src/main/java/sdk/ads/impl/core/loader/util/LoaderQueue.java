package sdk.ads.impl.core.loader.util;

import ad.manager.AdError;
import ad.manager.AdManager2;
import ad.manager.AdSlot;
import adsdk.ads.mediation.core.state.AdPriority;
import app.ads.display.impl.tag.ConcurrentQueue;
import sdk.ads.impl.core.loader.impl.AdLoader;

/**
 * The loaders waiting for their ad. Written from the loaders' calls: a scheduled loader asks AdManager2 for its
 * placement's ad and hears back through its own stages (loaded, failed, clicked); a closed loader leaves the queue
 * and hears nothing more.
 */
public final class LoaderQueue {
    public static final Companion Companion = new Companion();
    private static final LoaderQueue INSTANCE = new LoaderQueue();
    private final ConcurrentQueue<AdLoader> pending = new ConcurrentQueue<>();

    private LoaderQueue() {
    }

    public void enqueue(AdLoader loader) {
        this.pending.add(loader);
        AdManager2.getInstance().loadAd(loader.getAdData().getName(), new Callback(loader));
    }

    /** Takes a closed loader out of the queue. */
    public void requestAd(AdLoader loader) {
        this.pending.remove(loader);
    }

    private void report(AdLoader loader, AdPriority stage, String message) {
        if (this.pending.contains(loader)) {
            loader.requestAd(stage, message == null ? "" : message);
        }
    }

    private final class Callback implements AdManager2.LoadCallback {
        private final AdLoader loader;

        Callback(AdLoader loader) {
            this.loader = loader;
        }

        @Override
        public void onReady() {
            report(this.loader, AdPriority.LOADED, "");
        }

        @Override
        public void onComplete() {
            requestAd(this.loader);
        }

        @Override
        public void onError(AdError error) {
            report(this.loader, AdPriority.LOAD_FAILED, error.getMessage());
        }

        @Override
        public void onClicked(AdSlot param) {
            report(this.loader, AdPriority.CLICKED, "");
        }

        @Override
        public void onDisplayError(AdSlot param, AdError error) {
            report(this.loader, AdPriority.LOAD_FAILED, error.getMessage());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public LoaderQueue getInstance() {
            return INSTANCE;
        }
    }
}
