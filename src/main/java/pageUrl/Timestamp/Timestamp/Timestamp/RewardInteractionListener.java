package pageUrl.Timestamp.Timestamp.Timestamp;

import ad.manager.AdSlot;

import com.kwad.sdk.api.KsRewardVideoAd;

/** Passes a shown Kuaishou reward video's events to its slot; the verified reward is noted on the agent. */
public final class RewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    private final Preconditions agent;
    private final AdSlot adSlot;

    public RewardInteractionListener(Preconditions agent, AdSlot adSlot) {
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
        adSlot.onShown();
    }

    @Override
    public void onRewardVerify() {
        agent.rewardVerified = true;
        adSlot.notifyFinished();
    }
}
