/*
 * Receives Baidu express native ad load results for one AdSlot and, on success, starts rendering
 * the first response. Rendering outcomes then arrive at ExpressInteractionListener, which shows
 * the ad or enters bidding. The agent supplies the log tag and the shared map of cached responses
 * keyed by slot id. Load failures are forwarded to the slot as a string code plus message.
 */
package app.ads.baidu;

import android.util.Log;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.List;

import ad.manager.AdManager;
import ad.manager.AdSlot;
import ads.nativead.view.NativeAd;

public class BaiduExpressListener implements BaiduNativeManager.ExpressAdListener {

    public final AdSlot adSlot;

    public final AdConfigSource agent;

    public BaiduExpressListener(AdConfigSource agent, AdSlot adSlot) {

        this.agent = agent;
        this.adSlot = adSlot;
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        Log.i(agent.tag, "onNativeLoad:" + list.size());
        // An empty list logs the count and ends here without notifying the slot of any failure.
        if (list.size() > 0) {
            ExpressResponse response = list.get(0);
            agent.expressResponses.put(adSlot.getId(), response);
            adSlot.markLoaded();
            NativeAd expressAd = new NativeAd(AdManager.getInstance().getApplication(), adSlot);
            expressAd.setRenderType("model");
            response.setInteractionListener(new ExpressInteractionListener(this, expressAd, response));
            response.render();
        }
    }

    @Override
    public void onNoAd(int i, String s) {
        Log.i(agent.tag, "onNoAd reason:" + s);
        adSlot.notifyFail(i + "", s);
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onNativeFail(int i, String s) {
        Log.w(agent.tag, "onLoadFail reason:" + s + "errorCode:" + i);
        adSlot.notifyFail(i + "", s);
    }

    @Override
    public void onLpClosed() {
        Log.i(agent.tag, "onLpClosed.");
    }
}
