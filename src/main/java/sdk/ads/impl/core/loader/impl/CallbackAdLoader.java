/*
 * Loader that passes load events to a two-argument callback. A LOADED or SKIPPED event is resolved
 * into a final LOADED or LOAD_FAILED result, and then the loader is cancelled. Any other event
 * goes to the callback unchanged. To find an ad, resolution first uses the attached one and then
 * asks ReadyCache to prepare one for this data. schedule arms a timeout and enqueues the loader in
 * LoaderQueue. close cancels it, hands it back to the queue and resets its attached ad.
 */
package sdk.ads.impl.core.loader.impl;

import adsdk.ads.mediation.core.state.AdPriority;
import app.ads.core.media.preload.cache.ReadyCache;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.data.source.model.request.entity.TypedValue2;
import app.core.engine.message.queue.HttpConfig;
import sdk.module.platform.support.common.level.LogLevel;
import core.remote.sync.model.PairConsumer;
import sdk.ads.impl.core.loader.util.LoaderQueue;
import app.core.module.base.logging.MediaAdView;
import app.util.text.codec.impl.TextDecoder;
import sdk.util.util.core.core.TextJoiner;

import com.strings.codec.StringDecoder;

public final class CallbackAdLoader extends AbstractAdLoader {
    private final HttpRequest listener;
    private final TypedValue2 data;

    private final PairConsumer<AdPriority, String> callback;

    private final String logTag;

    public CallbackAdLoader(HttpRequest config, TypedValue2 data, PairConsumer<AdPriority, String> pairConsumer) {
        super(config, data);
        this.listener = config;
        this.data = data;
        this.callback = pairConsumer;
        // The tag ends with a closing bracket after the ad data's name and is used for every log
        // line here.
        this.logTag = TextDecoder.decode(new byte[] {}, 140) + getData().getName() + "]";
    }

    /**
     * The event only decides whether a failure message is built. SKIPPED with no ad available
     * yields LOAD_FAILED with an empty message.
     */
    private void notifyCallback(AdPriority adEvent) {
        MediaAdView ad = getAd();
        boolean loaded = true;
        String message = "";
        if (ad == null) {
            // No ad attached yet: fall back to one already cached for this ad data
            MediaAdView cached = ReadyCache.getInstance().prepare(getData());
            if (cached == null) {
                if (adEvent != AdPriority.SKIPPED) {
                    StringBuilder builder = new StringBuilder()
                            .append(TextDecoder.decode(new byte[] {}, 242))
                            .append(getData().getName());
                    message = TextJoiner.appendDecoded(new byte[] {}, 25, builder);
                }
                loaded = false;
            } else {
                // setAd here registers the cached ad with AdManager2 and sets its flag, as for any
                // attached ad.
                setAd(cached);
            }
        }
        LogWriter.log(LogLevel.DEBUG, this.logTag, TextJoiner.decodeWithArgs(new byte[] {}, 162, new StringBuilder(StringDecoder.decode(new byte[] {}, 131)).append(loaded), message), null, 4, null);
        if (loaded) {
            this.callback.accept(AdPriority.LOADED, message);
        } else {
            this.callback.accept(AdPriority.LOAD_FAILED, message);
        }
    }

    @Override
    public void setPriority(AdPriority adEvent, String str) {
        LogWriter.log(LogLevel.DEBUG, this.logTag, TextJoiner.decodeWithTag(new byte[] {}, 67, new StringBuilder(StringDecoder.decode(new byte[] {}, 231)).append(adEvent), str), null, 4, null);
        // Only these two events end the load. A LOADED event can still report LOAD_FAILED when no
        // ad is attached or cached.
        if (adEvent == AdPriority.LOADED || adEvent == AdPriority.SKIPPED) {
            notifyCallback(adEvent);
            // Cancelling after the callback stops the scheduled timeout from firing for a load
            // that is already settled.
            cancel();
            return;
        }
        this.callback.accept(adEvent, str);
    }

    @Override
    public void setAd(MediaAdView mediaAdView) {
        super.setAd(mediaAdView);
        if (mediaAdView != null) {
            // Every non-null ad attached to this loader, including one taken from the cache, gets
            // its flag set to true.
            mediaAdView.setFlag(true);
        }
    }

    @Override
    public TypedValue2 getData() {
        return this.data;
    }

    @Override
    public HttpRequest getListener() {
        return this.listener;
    }

    @Override
    public void close() {
        super.close();
        LoaderQueue queue = LoaderQueue.Companion.getInstance();
        // The loader is handed back to the queue only after it has been cancelled.
        queue.requestAd(this);
        MediaAdView ad = getAd();
        if (ad != null) {
            ad.reset();
        }
    }

    @Override
    public int getLoadPriority() {
        return this.listener.getPriority();
    }

    @Override
    public int retryCount() {
        return this.listener.getRetryCount();
    }

    @Override
    public int timeout() {
        return this.listener.getTimeoutMs();
    }

    @Override
    public void schedule() {
        // A stored value of 0 means none was set. In that case HttpConfig's timeout for this
        // data's type is used, so 0 falls back to that value while 5000 is used as given.
        long timeoutMs = this.listener.getTimestampMillis();

        schedule(timeoutMs != 0 ? timeoutMs : HttpConfig.getInstance().getTimeout(getData().getType()));
        // Enqueueing happens after the timer is armed.
        LoaderQueue.Companion.getInstance().enqueue(this);
    }
}
