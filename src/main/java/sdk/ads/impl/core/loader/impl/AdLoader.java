/*
 * Contract for an ad loader: it holds an attached ad view and its data, takes priority events,
 * exposes its load priority, retry count and timeout, and can be scheduled or closed.
 */
package sdk.ads.impl.core.loader.impl;

import adsdk.ads.mediation.core.state.AdPriority;
import app.core.data.source.model.request.entity.TypedValue2;
import app.core.module.base.logging.MediaAdView;

public interface AdLoader {

    void setAd(MediaAdView adView);

    void requestAd(AdPriority event, String info);

    MediaAdView getAd();

    int getLoadPriority();

    int retryCount();

    int timeout();

    void close();

    void schedule();

    TypedValue2 getAdData();
}
