/*
 * Passes the callbacks of one Baidu express ad on to the slot held by expressListener. Clicks and
 * render failures go straight to the slot, and the other events are only logged. On a successful
 * render, the NativeAd gets the rendered view, its size and its listeners. The slot then either
 * enters bidding with the parsed eCPM or shows the ad at once.
 */
package app.ads.baidu;

import android.util.Log;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.HashMap;

import ads.nativead.view.NativeAd;

public class ExpressInteractionListener implements ExpressResponse.ExpressInteractionListener {

    public final BaiduExpressListener expressListener;

    public final NativeAd nativeAd;

    public final ExpressResponse response;

    public ExpressInteractionListener(BaiduExpressListener expressListener, NativeAd nativeAd, ExpressResponse response) {
        this.expressListener = expressListener;
        this.nativeAd = nativeAd;
        this.response = response;
    }

    @Override
    public void onAdClick() {
        expressListener.adSlot.notifyClick();
        Log.i(expressListener.agent.tag, "onAdClick");
    }

    @Override
    public void onAdUnionClick() {
        Log.i(expressListener.agent.tag, "onAdUnionClick");
    }

    @Override
    public void onAdExposed() {
        Log.i(expressListener.agent.tag, "onADExposed");
    }

    @Override
    public void onAdRenderSuccess(View view, float width, float height) {
        Log.i(expressListener.agent.tag, "onAdRenderSuccess: " + width + ", " + height);

        // The rendered size is written into the ad config's parameter map as strings, so a width
        // of 360.0 is stored as "360.0".
        HashMap<String, String> params = nativeAd.getAdConfigSource().getParams();
        params.put("width", String.valueOf(width));
        params.put("height", String.valueOf(height));
        nativeAd.setMediaView(view);
        nativeAd.setRegisterViewListener(new BaiduRegisterListener());
        response.setAdDislikeListener(new DislikeListener(this));

        // In bidding mode the ad is not shown here. The slot gets a BiddingCallback, and the eCPM
        // level, a numeric string such as "120", is reported as the int 120. A non-numeric level
        // fails the slot with an empty code, and nothing is reported.
        if (expressListener.adSlot.isBidding()) {
            expressListener.adSlot.setBiddingCallback(new BiddingCallback(this));
            int ecpm;
            try {
                ecpm = Integer.parseInt(response.getECPMLevel());
            } catch (NumberFormatException e) {
                Log.i(expressListener.agent.tag, "invalid eCPM level: " + response.getECPMLevel());
                expressListener.adSlot.notifyFail("", "invalid eCPM level");
                return;
            }
            expressListener.adSlot.reportEcpm(ecpm);
        } else {
            expressListener.adSlot.showAd(nativeAd);
        }
    }

    @Override
    public void onAdRenderFail(View view, String message, int errorCode) {
        Log.i(expressListener.agent.tag, "onAdRenderFail: " + message + errorCode);
        // The integer error code is passed on as a string, so 403 becomes "403".
        expressListener.adSlot.notifyRenderFail(errorCode + "", message);
    }
}
