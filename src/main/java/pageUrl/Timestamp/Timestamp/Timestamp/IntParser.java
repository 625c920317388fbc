package pageUrl.Timestamp.Timestamp.Timestamp;

import ad.manager.AdSlot;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/** Passes a shown Kuaishou full-screen video's events to its slot; a started video is marked shown on the agent. */
public final class IntParser implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final AdConfigSource agent;
    private final AdSlot adSlot;

    public IntParser(AdConfigSource agent, AdSlot adSlot) {
        this.agent = agent;
        this.adSlot = adSlot;
    }

    @Override
    public void onAdClicked() {
        adSlot.notifyClick();
    }

    @Override
    public void onPageDismiss() {
        adSlot.onClosed();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        adSlot.openFailed(String.valueOf(code), String.valueOf(extra));
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onVideoPlayStart() {
        agent.showFlags.put(adSlot.getRequestId(), Boolean.TRUE);
        adSlot.onShown();
    }

    @Override
    public void onSkippedVideo() {
    }
}
