package sdk.ads.impl.core.loader.impl;

import sdk.ads.base.common.core.sdk.config.AdData;
import sdk.ads.impl.core.model.AdEvent;
import app.core.module.base.logging.MediaAdView;

public interface AdLoader {

    void setAd(MediaAdView adView);

    void requestAd(AdEvent event, String info);

    MediaAdView getAd();

    int getPriority();

    int retryCount();

    int timeout();

    void close();

    void schedule();

    AdData getAdData();
}
