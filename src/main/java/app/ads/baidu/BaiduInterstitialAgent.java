/*
 * Starts Baidu express interstitial loads and keeps each ad in expressAds under its slot id, so
 * listeners can read its ECPM or drop it. Requests are queued while the current ad has type "5".
 */
package app.ads.baidu;

import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.lorletro.LogConfig;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdManager;
import ad.manager.AdSlot;

public class BaiduInterstitialAgent extends CoroutineUtils {

    public List<AdSlot> pendingAds;

    public SparseArray<ExpressInterstitialAd> expressAds;

    public AdSlot currentAd;

    public BaiduInterstitialAgent() {
        expressAds = new SparseArray<>();
        pendingAds = new ArrayList<>();
    }

    public void loadAd(final AdSlot adSlot) {
        // Non-bidding slots wait in pendingAds until InterstitialAdListener.onAdClose loads them
        // one at a time, oldest first; bidding slots are dropped here.
        if (null != currentAd && "5".equals(currentAd.getType())) {
            if(!adSlot.isBidding()){
                pendingAds.add(adSlot);
            }
            return;
        }

        ExpressInterstitialAd ad = new ExpressInterstitialAd(AdManager.getInstance().getApplication(), adSlot.getPlacementId());

        ad.setLoadListener(new InterstitialAdListener(this, adSlot));

        expressAds.put(adSlot.getId(), ad);

        //进行广告请求
        ad.load();
        Log.i(LogConfig.TAG, "BaiduInterstitialAgent onAd put " + adSlot.getId());
    }
}
