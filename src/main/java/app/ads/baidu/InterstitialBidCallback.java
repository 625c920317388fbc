/*
 * Settles a bid for an interstitial slot: a win shows the slot, and a loss hands the agent's ad
 * map and slot to its inherited fallback.
 */
package app.ads.baidu;

import ad.manager.AdSlot;

public class InterstitialBidCallback implements AdSlot.BiddingCallback {

    public final InterstitialAdListener listener;

    public InterstitialBidCallback(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        listener.slot.show();
    }

    @Override
    public void onFail() {
        listener.agent.fallback(listener.agent.expressAds, listener.slot);
    }
}
