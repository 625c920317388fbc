package sdk.ads.impl.core.loader.impl;

import app.assets.crypto.Logger;
import sdk.ads.base.common.core.logging.LogLevel;
import sdk.ads.base.common.core.sdk.config.AdConfig;
import sdk.ads.base.common.core.sdk.config.AdData;
import app.ads.display.impl.task.delay.TaggedLogger;
import sdk.ads.impl.core.model.AdEvent;
import app.core.module.base.logging.MediaAdView;
import sdk.ads.impl.core.sdk.core.AdViewBinder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

public abstract class AbstractAdLoader extends TaggedLogger implements AdLoader {

    public static final String marker = TextDecoder.decode(new byte[] {}, 167);
    private final AdConfig listener;

    private final AdData adData;

    private MediaAdView ad;

    public AbstractAdLoader(AdConfig config, AdData adData) {
        super(adData.getName());
        this.listener = config;
        this.adData = adData;
    }

    @Override
    public void setAd(MediaAdView mediaAdView) {
        Logger.log(LogLevel.DEBUG, StringDecoder.decode(new byte[] {}, 204),
                StringDecoder.decode(new byte[] {}, 235)
                        + (mediaAdView == null ? null : Integer.valueOf(mediaAdView.getRetryCount())),
                null, 4, null);
        this.ad = mediaAdView;
        if (mediaAdView != null) {
            AdViewBinder.bind(mediaAdView.getAd(), getListener());
        }
    }

    public AdData getData() {
        return this.adData;
    }

    public AdConfig getListener() {
        return this.listener;
    }

    @Override
    public MediaAdView getAd() {
        return this.ad;
    }

    @Override
    public void requestAd(AdEvent adEvent, String str) {
        dispatch(adEvent, str);
    }

    @Override
    public abstract int getPriority();

    @Override
    public abstract int retryCount();

    @Override
    public abstract int timeout();

    @Override
    public void close() {
        release();
    }

    @Override
    public abstract void schedule();

    @Override
    public AdData getAdData() {
        return getData();
    }
}
