package sdk.ads.impl.core.loader.impl;

import app.assets.crypto.Logger;
import sdk.ads.base.common.core.impl.AdSettings;
import sdk.ads.base.common.core.logging.LogLevel;
import sdk.ads.base.common.core.sdk.config.AdConfig;
import sdk.ads.base.common.core.sdk.config.AdData;
import core.remote.sync.model.PairConsumer;
import sdk.ads.impl.core.loader.core.AdCache;
import sdk.ads.impl.core.loader.util.LoaderQueue;
import sdk.ads.impl.core.model.AdEvent;
import app.core.module.base.logging.MediaAdView;
import app.util.text.codec.impl.TextDecoder;
import sdk.util.util.core.core.TextJoiner;

import com.strings.codec.StringDecoder;

public final class CallbackAdLoader extends AbstractAdLoader {
    private final AdConfig listener;
    private final AdData data;

    private final PairConsumer<AdEvent, String> callback;

    private final String logTag;

    public CallbackAdLoader(AdConfig config, AdData data, PairConsumer<AdEvent, String> pairConsumer) {
        super(config, data);
        this.listener = config;
        this.data = data;
        this.callback = pairConsumer;
        this.logTag = TextDecoder.decode(new byte[] {}, 140) + getData().getName() + "]";
    }

    private void notifyCallback(AdEvent adEvent) {
        MediaAdView ad = getAd();
        boolean loaded = true;
        String message = "";
        if (ad == null) {
            // No ad attached yet: fall back to one already cached for this ad data
            MediaAdView cached = AdCache.getInstance().find(getData());
            if (cached == null) {
                if (adEvent != AdEvent.getContentView) {
                    StringBuilder builder = new StringBuilder()
                            .append(TextDecoder.decode(new byte[] {}, 242))
                            .append(getData().getName());
                    message = TextJoiner.appendDecoded(new byte[] {}, 25, builder);
                }
                loaded = false;
            } else {
                setAd(cached);
            }
        }
        Logger.log(LogLevel.DEBUG, this.logTag, TextJoiner.decodeWithArgs(new byte[] {}, 162, new StringBuilder(StringDecoder.decode(new byte[] {}, 131)).append(loaded), message), null, 4, null);
        if (loaded) {
            this.callback.accept(AdEvent.LOADED, message);
        } else {
            this.callback.accept(AdEvent.getAdData, message);
        }
    }

    @Override
    public void onEvent(AdEvent adEvent, String str) {
        Logger.log(LogLevel.DEBUG, this.logTag, TextJoiner.decodeWithTag(new byte[] {}, 67, new StringBuilder(StringDecoder.decode(new byte[] {}, 231)).append(adEvent), str), null, 4, null);
        if (adEvent == AdEvent.LOADED || adEvent == AdEvent.getContentView) {
            notifyCallback(adEvent);
            release();
            return;
        }
        this.callback.accept(adEvent, str);
    }

    @Override
    public void setAd(MediaAdView mediaAdView) {
        super.setAd(mediaAdView);
        if (mediaAdView != null) {
            mediaAdView.setVisible(true);
        }
    }

    @Override
    public AdData getData() {
        return this.data;
    }

    @Override
    public AdConfig getListener() {
        return this.listener;
    }

    @Override
    public void close() {
        super.close();
        LoaderQueue queue = LoaderQueue.Companion.getInstance();
        queue.requestAd(this);
        MediaAdView ad = getAd();
        if (ad != null) {
            ad.release();
        }
    }

    @Override
    public int getPriority() {
        return this.listener.priority();
    }

    @Override
    public int retryCount() {
        return this.listener.retryCount();
    }

    @Override
    public int timeout() {
        return this.listener.timeout();
    }

    @Override
    public void schedule() {
        long timeoutMs = this.listener.timeoutMs();

        startTimeout(timeoutMs != 0 ? timeoutMs : AdSettings.getInstance().getDefaultTimeout(getData().getType()));
        LoaderQueue.Companion.getInstance().enqueue(this);
    }
}
