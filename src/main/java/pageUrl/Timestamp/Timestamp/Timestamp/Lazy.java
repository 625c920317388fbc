package pageUrl.Timestamp.Timestamp.Timestamp;

import ad.manager.AdSlot;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/** Answers a Kuaishou draw-feed load for one slot: loaded when an ad came, failed otherwise. */
public final class Lazy implements KsLoadManager.DrawAdListener {
    private final AdSlot adSlot;

    public Lazy(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public void onError(int code, String message) {
        adSlot.loadFailed(String.valueOf(code), message);
    }

    @Override
    public void onDrawAdLoad(List<KsDrawAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adSlot.loadFailed("", "no ad");
            return;
        }
        adSlot.onLoaded();
    }
}
