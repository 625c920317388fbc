package adsdk.ads.mediation.core.request.loader;

import adsdk.ads.mediation.core.state.AdPriority;
import app.ads.display.impl.task.delay.AdRequestBase;
import app.core.lib.ads.config.model.request.RequestEntry;

/**
 * One ad request as AdDispatcher queues it: the configured entry it asks for (its key names the queue) and
 * the stages of AdRequestBase. Written from AdDispatcher's calls; the ad-view stack's own request class
 * (app.ads.display.core.scheduling.request.AdSlot) is missing too.
 */
public abstract class AdLoader extends AdRequestBase {

    public abstract RequestEntry getAdData();

    /** Kotlin default-argument helper: bit 2 of the mask leaves the stage's message empty. */
    public static final class AdLoaderDefaults {
        private AdLoaderDefaults() {
        }

        public static void applyPriority$default(AdLoader adLoader, AdPriority adPriority, String str, int mask, Object obj) {
            AdRequestBase.applyPriorityDefault(adLoader, adPriority, str, mask, obj);
        }
    }
}
