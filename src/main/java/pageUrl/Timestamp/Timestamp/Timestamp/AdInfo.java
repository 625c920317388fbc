package pageUrl.Timestamp.Timestamp.Timestamp;

import ad.manager.AdSlot;

import com.kwad.sdk.api.KsInterstitialAd;

/** Passes a shown Kuaishou interstitial's events to its slot. */
public final class AdInfo implements KsInterstitialAd.AdInteractionListener {
    private final AdSlot adSlot;

    public AdInfo(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public void onAdClicked() {
        adSlot.notifyClick();
    }

    @Override
    public void onAdShow() {
        adSlot.onShown();
    }

    @Override
    public void onAdClosed() {
        adSlot.onClosed();
    }
}
