package app.ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;

import ad.manager.AdSlot;

/** Base of the Baidu interstitial agent: what happens to a slot whose bid was lost. */
public class CoroutineUtils {

    /** A lost bid: the slot's cached ad is dropped and the slot fails. */
    public void fallback(SparseArray<ExpressInterstitialAd> ads, AdSlot slot) {
        if (ads != null) {
            ads.remove(slot.getId());
        }
        slot.notifyFail("", "bid lost");
    }
}
