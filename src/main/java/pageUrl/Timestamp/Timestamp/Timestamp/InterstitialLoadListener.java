package pageUrl.Timestamp.Timestamp.Timestamp;

import ad.manager.AdSlot;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/** Answers a Kuaishou interstitial load for one slot: the ad goes to the agent under the slot's request id. */
public final class InterstitialLoadListener implements KsLoadManager.InterstitialAdListener {
    private final ActionResult agent;
    private final AdSlot adSlot;

    public InterstitialLoadListener(ActionResult agent, AdSlot adSlot) {
        this.agent = agent;
        this.adSlot = adSlot;
    }

    @Override
    public void onError(int code, String message) {
        adSlot.loadFailed(String.valueOf(code), message);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adSlot.loadFailed("", "no ad");
            return;
        }
        KsInterstitialAd ad = ads.get(0);
        agent.adMap.put(adSlot.getRequestId(), ad);
        if (adSlot.isBidding()) {
            adSlot.reportEcpm(ad.getECPM());
        }
        adSlot.onLoaded();
    }
}
