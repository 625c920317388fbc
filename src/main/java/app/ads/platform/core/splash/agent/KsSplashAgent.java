package app.ads.platform.core.splash.agent;

import app.sdk.api.ad.AdConfigSource;
import ad.manager.AdError;
import ad.manager.AdManager2;
import app.ads.platform.core.model.AdEvent;
import app.core.module.base.logging.MediaAdView;
import app.ads.ui.common.helper.ViewStateHelper;
import app.ads.core.media.preload.cache.ReadyCache;
import app.core.engine.message.queue.HttpConfig;
import app.ads.common.infra.config.source.list.ListObserver;
import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import com.strings.codec.StringDecoder;
import app.text.codec.bytes.impl.ByteStringDecoder;

import app.util.text.codec.impl.TextDecoder;

public class KsSplashAgent extends AdRequestBase implements AdManager2.LoadCallback {

    private final ListObserver source;
    private final String KEY_SOURCE;

    public KsSplashAgent(ListObserver source) {
        this.source = source;
        KEY_SOURCE = StringDecoder.decode(new byte[]{}, 217) + source.getName() + "]";
        setRequestConfig(HttpConfig.Companion.getInstance().configFor(source));
    }

    @Override
    public void onLoadFailed(AdConfigSource adConfigSource, AdError adError) {
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, TextDecoder.decode(new byte[]{}, 151) + ViewStateHelper.INSTANCE.describe(adConfigSource) + TextDecoder.decode(new byte[]{}, 95) + (adError == null ? null : adError.getMessage()), null, 4, null);
    }

    @Override
    public void onLoadSuccess(AdConfigSource adConfigSource) {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 108))
                .append(getRequestInfo()).append(TextDecoder.decode(new byte[]{}, 110)).append(getSourceInfo());
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, ByteStringDecoder.decodeInto(new byte[]{}, 114, builder), null, 4, null);
        if (adConfigSource != null) {
            ViewStateHelper viewStateHelper = ViewStateHelper.INSTANCE;
            // Only supported source types get a ready view cached under the source's id
            if (viewStateHelper.isSupported(source.getType())) {
                viewStateHelper.markEvent(adConfigSource, AdEvent.getPreDrawCount);
                MediaAdView mediaAdView = new MediaAdView(source, adConfigSource);
                ReadyCache.Companion.getInstance().put(source.getId(), mediaAdView);
            }
        }
        if (!isStarted() || !isReady() || !isValid()) {
            reportEvent(this, AdEvent.LOAD_NOT_READY, null, 2, null);
        }
    }

    @Override
    public void onShow() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 85)).append(getSourceInfo());
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, ByteStringDecoder.decodeInto(new byte[]{}, 24, builder), null, 4, null);
    }

    @Override
    public void onSkip() {
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, TextDecoder.decode(new byte[]{}, 99), null, 4, null);
        reportError(AdEvent.getContentView, StringDecoder.decode(new byte[]{}, 255));
        reportEvent(this, AdEvent.getOverlayFrame, null, 2, null);
    }

    @Override
    public void onClose() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 76)).append(getSourceInfo());
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, ByteStringDecoder.decodeFrom(new byte[]{}, 76, builder), null, 4, null);
        if (!isStarted()) {
            reportEvent(this, AdEvent.getContentView, null, 2, null);
        }
        reportEvent(this, AdEvent.getOverlayFrame, null, 2, null);
        release();
    }

    @Override
    public void onShowFailed(AdError adError) {
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, TextDecoder.decode(new byte[]{}, 137) + (adError == null ? null : adError.getMessage()), null, 4, null);
    }

}
