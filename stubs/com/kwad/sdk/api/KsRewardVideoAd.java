// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// showRewardVideoAd plays the plain ad at once: start, end, reward verified, page dismissed.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends KsAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(long posId) {
        super(posId);
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener != null) {
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        }
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
