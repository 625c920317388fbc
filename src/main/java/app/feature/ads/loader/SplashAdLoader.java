/*
 * Parses the slot's code id into a numeric position id, asks the SDK's load manager for a splash
 * ad and, unless only preloading, lays the returned view full-screen over the activity's content.
 * Each request starts with a REQUEST event, then ends in LOAD_FAILED or goes on with LOADED and
 * whatever interaction events the SDK then reports. The loader keeps no fields, so separate
 * requests share nothing except what callers pass in.
 */
package app.feature.ads.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.app.SplashAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.sdk.ad.load.callback.event.AdEvent;

/**
 * Loads a splash ad for its slot through the Kuaishou SDK and shows it over the activity's content, reporting
 * each step (request, load, show, click, end, skip, failures) to the caller.
 */
public final class SplashAdLoader {
    /**
     * Stateless singleton: all per-request data lives in the method's parameters and the callbacks
     * it creates.
     */
    public static final SplashAdLoader INSTANCE = new SplashAdLoader();

    /** Receives the steps of one request. */
    public interface Listener {
        void onEvent(AdEvent event);
    }

    private SplashAdLoader() {
    }

    /**
     * @param preloadOnly load the ad without showing it
     * @param baseUrl     the page the request is made for (kept in the request's report)
     */
    public void load(Activity activity, SplashAd.Options options, boolean preloadOnly, String baseUrl, Listener listener) {
        // REQUEST is sent before any check, so the listener sees it even when the code id turns
        // out to be unusable.
        listener.onEvent(new AdEvent(AdEvent.Type.REQUEST, baseUrl));
        long posId;
        try {
            // The scene needs a numeric id: a code id such as "abc", or null, throws here and ends
            // the request with LOAD_FAILED carrying the raw code id, before the SDK is called.
            posId = Long.parseLong(options.getCodeId());
        } catch (NumberFormatException e) {
            listener.onEvent(new AdEvent(AdEvent.Type.LOAD_FAILED, options.getCodeId()));
            return;
        }
        KsLoadManager manager = KsAdSDK.getLoadManager();
        // When the SDK hands back no load manager, the request fails with no detail text.
        if (manager == null) {
            listener.onEvent(new AdEvent(AdEvent.Type.LOAD_FAILED, null));
            return;
        }
        manager.loadSplashScreenAd(new KsScene.Builder(posId).build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors join the SDK's code and message with a space, e.g. code 5 and
                // "timeout" give "5 timeout".
                listener.onEvent(new AdEvent(AdEvent.Type.LOAD_FAILED, code + " " + message));
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                listener.onEvent(new AdEvent(AdEvent.Type.LOADED, null));
                // LOADED is reported even when nothing is shown: in preload mode, with a null ad,
                // or once the activity is finishing, the flow stops here so no view is added to a
                // closing window.
                if (preloadOnly || ad == null || activity.isFinishing()) {
                    return;
                }
                View view = ad.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        listener.onEvent(new AdEvent(AdEvent.Type.CLICKED, null));
                    }

                    @Override
                    public void onAdShowError(int code, String extra) {
                        // Show errors use the same "code detail" text as load errors.
                        listener.onEvent(new AdEvent(AdEvent.Type.SHOW_FAILED, code + " " + extra));
                    }

                    @Override
                    public void onAdShowEnd() {
                        listener.onEvent(new AdEvent(AdEvent.Type.COMPLETED, null));
                    }

                    @Override
                    public void onAdShowStart() {
                        listener.onEvent(new AdEvent(AdEvent.Type.SHOWN, null));
                    }

                    @Override
                    public void onSkippedAd() {
                        listener.onEvent(new AdEvent(AdEvent.Type.SKIPPED, null));
                    }
                });
                // addContentView layers the ad over the existing content at full width and height
                // instead of replacing it.
                activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }
}
