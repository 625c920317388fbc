/*
 * Reports each Baidu splash event for one slot id through the static AdSlot.report under the
 * "baidu" source. The agent's splash view is made visible once the ad is presented. Dismissal,
 * failure and landing-page close each report their event and then call agent.dismiss().
 */
package app.ads.baidu;

import android.util.Log;
import android.view.View;

import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.lorletro.LogConfig;

import ad.manager.AdSlot;

public class SplashListener implements SplashInteractionListener {

    public final BaiduSplashAgent agent;

    public final  String slotId;

    public SplashListener(BaiduSplashAgent agent, String slotId) {
        this.agent = agent;
        this.slotId = slotId;
    }

    @Override
    public void onADLoaded() {
        Log.i(LogConfig.TAG, "onADLoaded");
        AdSlot.report("baidu", AdSlot.EventType.LOADED, slotId);
    }

    @Override
    public void onAdCacheSuccess() {

    }

    @Override
    public void onAdCacheFailed() {

    }

    @Override
    public void onAdPresent() {
        Log.i(LogConfig.TAG, "onAdPresent");
        AdSlot.report("baidu", AdSlot.EventType.SHOW, slotId);
        agent.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClick() {
        Log.i(LogConfig.TAG, "onAdClick");
        AdSlot.report("baidu", AdSlot.EventType.CLICK, slotId);
    }

    @Override
    public void onAdDismissed() {
        Log.i(LogConfig.TAG, "onAdDismissed");
        AdSlot.report("baidu", AdSlot.EventType.DISMISS, slotId);
        agent.dismiss();
    }

    @Override
    public void onAdFailed(String reason) {
        Log.i(LogConfig.TAG, "baidu加载失败:" + reason);
        // A failure is reported as a FAIL event, and the splash is still dismissed so the screen
        // does not stay on it.
        AdSlot.report("baidu", AdSlot.EventType.FAIL, slotId);
        agent.dismiss();
    }

    @Override
    public void onLpClosed() {
        Log.i(LogConfig.TAG, "lp页面关闭");
        // Closing the landing page counts as a DISMISS event, the same as onAdDismissed, and also
        // ends the splash.
        AdSlot.report("baidu", AdSlot.EventType.DISMISS, slotId);
        agent.dismiss();
    }
}
