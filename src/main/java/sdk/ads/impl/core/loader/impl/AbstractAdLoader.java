/*
 * Base loader that remembers a request, its ad data and the ad view attached to it. Each subclass
 * supplies the priority, retry count, timeout and scheduling. Attaching a non-null ad registers
 * this loader with AdManager2 under that ad's config. Incoming events go to the inherited
 * applyPriority, and close goes to the inherited cancel.
 */
package sdk.ads.impl.core.loader.impl;

import ad.manager.AdManager2;
import adsdk.ads.mediation.core.state.AdPriority;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.data.source.model.request.entity.TypedValue2;
import sdk.module.platform.support.common.level.LogLevel;
import app.ads.display.impl.task.delay.TaggedLogger;
import app.core.module.base.logging.MediaAdView;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

public abstract class AbstractAdLoader extends TaggedLogger implements AdLoader {

    public static final String marker = TextDecoder.decode(new byte[] {}, 167);
    /**
     * The request is stored here and returned by getListener. Subclasses may shadow it with their
     * own copy.
     */
    private final HttpRequest listener;

    private final TypedValue2 adData;

    /**
     * The ad currently attached. It stays null until setAd receives one, and setAd(null) clears
     * it.
     */
    private MediaAdView ad;

    public AbstractAdLoader(HttpRequest config, TypedValue2 adData) {
        // The base logger is created with the ad data's name, so adData must not be null.
        super(adData.getName());
        this.listener = config;
        this.adData = adData;
    }

    @Override
    public void setAd(MediaAdView mediaAdView) {
        // Logs the new ad's priority, or null when the ad is being cleared.
        LogWriter.log(LogLevel.DEBUG, StringDecoder.decode(new byte[] {}, 204),
                StringDecoder.decode(new byte[] {}, 235)
                        + (mediaAdView == null ? null : Integer.valueOf(mediaAdView.getPriority())),
                null, 4, null);
        this.ad = mediaAdView;
        // Registration with AdManager2 happens only for a non-null ad. Clearing the ad does not
        // remove a registration made earlier.
        if (mediaAdView != null) {
            AdManager2.getInstance().putListener(mediaAdView.getAdConfig(), this);
        }
    }

    public TypedValue2 getData() {
        return this.adData;
    }

    public HttpRequest getListener() {
        return this.listener;
    }

    @Override
    public MediaAdView getAd() {
        return this.ad;
    }

    @Override
    public void requestAd(AdPriority adEvent, String str) {
        applyPriority(adEvent, str);
    }

    @Override
    public abstract int getLoadPriority();

    @Override
    public abstract int retryCount();

    @Override
    public abstract int timeout();

    @Override
    public void close() {
        cancel();
    }

    @Override
    public abstract void schedule();

    @Override
    public TypedValue2 getAdData() {
        // This goes through getData rather than the field, so a subclass override of getData also
        // changes what this returns.
        return getData();
    }
}
