package pageUrl.Timestamp.Timestamp.Timestamp;

import ad.manager.AdSlot;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

/** Answers a Kuaishou splash load for one slot: the ad goes to the splash agent under the slot's request id. */
public final class ListObserver implements KsLoadManager.SplashScreenAdListener {
    private final KsSplashAgent agent;
    private final AdSlot adSlot;

    public ListObserver(KsSplashAgent agent, AdSlot adSlot) {
        this.agent = agent;
        this.adSlot = adSlot;
    }

    @Override
    public void onError(int code, String message) {
        adSlot.loadFailed(String.valueOf(code), message);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        if (ad == null) {
            adSlot.loadFailed("", "no ad");
            return;
        }
        agent.adMap.put(adSlot.getRequestId(), ad);
        if (adSlot.isBidding()) {
            adSlot.reportEcpm(ad.getECPM());
        }
        adSlot.onLoaded();
    }
}
