// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// showInterstitialAd plays the plain ad at once: shown, then closed.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd extends KsAd {
    private AdInteractionListener listener;

    KsInterstitialAd(long posId) {
        super(posId);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (listener != null) {
            listener.onAdShow();
            listener.onAdClosed();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();
    }
}
