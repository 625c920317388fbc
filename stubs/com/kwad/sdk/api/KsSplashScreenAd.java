// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served). No network:
// a loaded splash ad. Its view is a plain view: showing it starts the ad, a click on it is the ad's click and its end.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsAd {
    KsSplashScreenAd(long posId) {
        super(posId);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = new View(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            listener.onAdClicked();
            listener.onAdShowEnd();
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }
}
