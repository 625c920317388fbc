// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// one express (template) ad; render() answers through its interaction listener with the view it drew.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class ExpressResponse {
    private final Context context;
    private final String placeId;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;
    private String biddingResult;

    public ExpressResponse(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void render() {
        if (interactionListener == null) {
            return;
        }
        // The stub reports a blank View tagged with the place id at once, with width and height 0.
        // The Baidu SDK instead renders the ad template.
        View view = new View(context);
        view.setContentDescription(placeId);
        view.setOnClickListener(v -> interactionListener.onAdClick());
        interactionListener.onAdRenderSuccess(view, 0f, 0f);
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
        biddingResult = "win:" + price;
    }

    public void biddingFail(String reason) {
        biddingResult = "fail:" + reason;
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onAdExposed();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String message, int errorCode);
    }

    public interface ExpressDislikeListener {
        void onDislikeItemClick(String reason);

        void onDislikeWindowShow();

        void onDislikeWindowClose();
    }
}
