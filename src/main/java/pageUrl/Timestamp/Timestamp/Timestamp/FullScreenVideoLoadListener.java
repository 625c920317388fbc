package pageUrl.Timestamp.Timestamp.Timestamp;

import ad.manager.AdSlot;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/** Answers a Kuaishou full-screen video load for one slot: the ad goes to the agent under the slot's request id. */
public final class FullScreenVideoLoadListener implements KsLoadManager.FullScreenVideoAdListener {
    private final AdConfigSource agent;
    private final AdSlot adSlot;

    public FullScreenVideoLoadListener(AdConfigSource agent, AdSlot adSlot) {
        this.agent = agent;
        this.adSlot = adSlot;
    }

    @Override
    public void onError(int code, String message) {
        adSlot.loadFailed(String.valueOf(code), message);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adSlot.loadFailed("", "no ad");
            return;
        }
        KsFullScreenVideoAd ad = ads.get(0);
        agent.adMap.put(adSlot.getRequestId(), ad);
        if (adSlot.isBidding()) {
            adSlot.reportEcpm(ad.getECPM());
        }
        adSlot.onLoaded();
    }
}
