package pageUrl.Timestamp.Timestamp.Timestamp;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

/** Answers the splash preload of KuaishouAdapter.openSplash: the ad waits in the splash agent under its code id. */
public final class SplashPreloadListener implements KsLoadManager.SplashScreenAdListener {
    private final KsSplashAgent agent;

    public SplashPreloadListener(KsSplashAgent agent) {
        this.agent = agent;
    }

    @Override
    public void onError(int code, String message) {
        Log.i("ad-kuaishou", "KSSpalsh   preload failed " + code + " " + message);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        if (ad != null && KsSplashAgent.codeId != null) {
            agent.adMap.put(KsSplashAgent.codeId, ad);
        }
    }
}
