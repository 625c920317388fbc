// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// showFullScreenVideoAd plays the plain ad at once: start, end, page dismissed.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends KsAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(long posId) {
        super(posId);
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener != null) {
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
