/*
 * Drives one interstitial slot through Baidu's express interstitial lifecycle. It uses the agent's
 * expressAds map, keyed by slot id, and the agent's pendingAds list. Loading marks the slot
 * loaded. Once the ad is cached, it either reports the stored ad's eCPM for bidding or shows the
 * slot. Failure callbacks notify the slot, and onAdFailed also drops the stored ad. Closing the ad
 * closes and destroys the slot, then starts the first pending request, so queued requests are
 * loaded one per closed ad.
 */
package app.ads.baidu;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.lorletro.LogConfig;

import ad.manager.AdSlot;

public class InterstitialAdListener implements ExpressInterstitialListener {

    public final BaiduInterstitialAgent agent;

    public final AdSlot slot;

    public InterstitialAdListener(BaiduInterstitialAgent agent, AdSlot adSlot) {
        this.agent = agent;
        this.slot = adSlot;

    }

    /**
     * Logs and reports the failure to the slot.
     */
    @Override
    public void onNoAd(int code, String message) {
        //广告请求成功但是没有拉取到广告
        Log.i(LogConfig.TAG, code + "BaiduInterstitialAgent onNoAd " + message);
        slot.notifyFail("" + code, message);
    }

    @Override
    public void onVideoDownloadSuccess() {
        //视频下载完成
        Log.i(LogConfig.TAG, "BaiduInterstitialAgent onVideoDownloadSuccess ");
    }

    @Override
    public void onVideoDownloadFailed() {
        //视频下载失败
        Log.i(LogConfig.TAG, "BaiduInterstitialAgent onVideoDownloadFailed ");
    }

    @Override
    public void onAdCacheSuccess() {
        //当广告缓存成功时回调
        Log.i(LogConfig.TAG, "BaiduInterstitialAgent onAdCacheSuccess " + slot.getId());
        if (slot.isBidding()) {
            // The ad must already be stored under this slot's id. A missing entry or a blank eCPM
            // level fails the slot with an empty code instead of reporting a price.
            ExpressInterstitialAd ad = agent.expressAds.get(slot.getId());
            slot.setBiddingCallback(new InterstitialBidCallback(this));
            if (null == ad || TextUtils.isEmpty(ad.getECPMLevel())) {
                slot.notifyFail("", "ECPM爲空");
            }else {
                // The eCPM level arrives as a numeric string, so "150" is reported as 150.
                int price = Integer.parseInt(ad.getECPMLevel());
                slot.reportEcpm(price);
            }
        } else {
            slot.show();
        }

    }

    @Override
    public void onAdCacheFailed() {
        Log.i(LogConfig.TAG, "BaiduInterstitialAgent onAdCacheFailed ");
        slot.notifyFail("", "onAdCacheFailed");
    }



    @Override
    public void onADLoaded() {
        //插屏加载完毕
        slot.markLoaded();
        Log.i(LogConfig.TAG, "BaiduInterstitialAgent onADLoaded");
    }

    @Override
    public void onADExposureFailed() {
        Log.i(LogConfig.TAG, "BaiduInterstitialAgent onADExposureFailed ");

    }

    @Override
    public void onADExposed() {
        //插屏广告成功展示的时候回调
        slot.notifyExposed();

    }

    @Override
    public void onAdFailed(int code, String message) {
        //广告加载失败的回调
        Log.i(LogConfig.TAG, "BaiduInterstitialAgent onAdFailed = " + message);
        // The failed ad is removed so that a later lookup for this slot id finds nothing.
        agent.expressAds.remove(slot.getId());
        slot.notifyFail("" + code, message);
    }

    @Override
    public void onAdClick() {
        //广告点击时的回调
        Log.i(LogConfig.TAG, "BaiduInterstitialAgent onAdClick");
        slot.notifyClick();
    }

    @Override
    public void onAdClose() {
        Log.i(LogConfig.TAG, " BaiduInterstitialAgent onAdDismissed");
        slot.close();
        slot.destroy();
        // The request at index 0 is loaded first and only then removed from the list, so pending
        // requests are taken in list order.
        if (agent.pendingAds.size() > 0) {
            agent.loadAd(agent.pendingAds.get(0));
            agent.pendingAds.remove(0);
        }
    }

    @Override
    public void onLpClosed() {
        //落地页关闭时的回调
        Log.i(LogConfig.TAG, "BaiduInterstitialAgent onLpClosed ");
    }
}
