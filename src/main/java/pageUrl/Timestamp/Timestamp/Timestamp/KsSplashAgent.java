package pageUrl.Timestamp.Timestamp.Timestamp;

import ad.manager.AdDataSource;
import ad.manager.AdSlot;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * KuaishouAdapter's splash agent: the loaded splash ads by request id (a preloaded one under its code id), the
 * bid-loss reason, and the showing of a splash ad: its view goes to the slot's container, its events to the slot.
 */
public final class KsSplashAgent {
    public static final AdExposureFailedReason failedReason = new AdExposureFailedReason();
    /** The code id of the splash that openSplash preloads. */
    public static String codeId;
    private static final KsSplashAgent instance = new KsSplashAgent();

    public final Map<String, KsSplashScreenAd> adMap = new ConcurrentHashMap<>();

    public static KsSplashAgent getInstance() {
        return instance;
    }

    public void showSplash(AdSlot adSlot, AdDataSource container, KsSplashScreenAd ad) {
        Activity activity = container == null ? null : container.getActivity();
        if (activity == null) {
            adSlot.openFailed("", "container is null");
            return;
        }
        View view = ad.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                adSlot.notifyClick();
            }

            @Override
            public void onAdShowError(int code, String extra) {
                adSlot.openFailed(String.valueOf(code), extra);
            }

            @Override
            public void onAdShowEnd() {
                adSlot.onClosed();
            }

            @Override
            public void onAdShowStart() {
                adSlot.onShown();
            }

            @Override
            public void onSkippedAd() {
                adSlot.onClosed();
            }
        });
        container.onViewEvent(view, adSlot.getPlacement());
    }
}
