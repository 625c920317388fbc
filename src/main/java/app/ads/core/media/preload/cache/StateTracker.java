/*
 * Preload task that loads one request with its config through AbstractAdLoader and reports
 * progress to an optional callback. schedule sets the delay from the request, or from HttpConfig
 * when the request gives none, and enqueues the task in LoaderQueue. setPriority receives
 * lifecycle stages: the loaded stage runs reportState, which looks for an ad on the loader or in
 * ReadyCache, logs the outcome and reports READY or FAILED before cancelling; other stages are
 * mapped by loadStateOf and passed on, some after closing the loader.
 */
package app.ads.core.media.preload.cache;

import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.data.source.model.request.entity.TypedValue2;
import app.ads.common.base.core.logging.LogChannel;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.engine.message.queue.HttpConfig;
import sdk.ads.impl.core.loader.impl.AbstractAdLoader;
import app.ads.core.media.preload.request.PreloadTask;
import sdk.ads.impl.core.loader.util.LoaderQueue;
import adsdk.ads.mediation.core.state.AdPriority;
import app.core.module.base.logging.MediaAdView;
import app.util.text.codec.bytes.ByteDecoder;
import adsdk.text.format.impl.FormatHelper;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class StateTracker extends AbstractAdLoader implements PreloadTask {

    private final HttpRequest request;
    /**
     * May be null; then stages are not reported onward and reportState only logs.
     */
    private final ValueConsumer<StatefulValue<HttpRequest>> callback;
    private final TypedValue2 config;
    private final String logTag;

    // Default-argument constructor: bit 4 of the mask leaves the callback out.
    public StateTracker(HttpRequest item, TypedValue2 urlConfig, ValueConsumer consumer, int mask, ConstructorMarker marker) {
        // Only the callback has a default; a mask of 0 keeps it, while 4 or 6 drops it.
        this(item, urlConfig, (mask & 4) != 0 ? null : consumer);
    }

    public StateTracker(HttpRequest item, TypedValue2 urlConfig, ValueConsumer<StatefulValue<HttpRequest>> consumer) {
        super(item, urlConfig);
        Preconditions.checkNotNullParameter(item, ByteDecoder.decode(new byte[]{}, 143));
        Preconditions.checkNotNullParameter(urlConfig, ByteDecoder.decode(new byte[]{}, 139));
        this.request = item;
        this.config = urlConfig;
        this.callback = consumer;
        // getData reads this.config, so this line must stay after the field assignments above; the
        // tag is built once from the config name.
        this.logTag = StringDecoder.decode(new byte[]{}, 174) + getData().getName() + "]";
    }

    private final void reportState() {
        MediaAdView ad = getAd();
        boolean found = true;
        String str = "";
        // ReadyCache is asked only when the loader holds no ad; a cached ad is stored on the
        // loader with setAd.
        if (ad == null) {
            MediaAdView storedAd = ReadyCache.getInstance().prepare(getData());
            if (storedAd == null) {
                // The message names the config and goes out with FAILED; a found ad sends an empty
                // message with READY.
                str = ByteDecoder.decode(new byte[]{}, 196) + getData().getName() + "]";
                found = false;
            } else {
                setAd(storedAd);
            }
        }
        LogChannel tagHolder = LogChannel.DEFAULT;
        String logTag = this.logTag;
        StringBuilder builder = new StringBuilder()
                .append(ByteDecoder.decode(new byte[]{}, 11)).append(found);
        LogWriter.log(tagHolder, logTag, FormatHelper.appendDecoded(new byte[]{}, 63, builder, str), null, 4, null);
        LoadState error = found ? LoadState.READY : LoadState.FAILED;
        // The state here is always READY or FAILED, so a missing callback is the only reason to
        // stop after logging.
        if (error == null || this.callback == null) {
            return;
        }
        this.callback.accept(new StatefulValue<>(getListener(), error, str));
    }

    // The load state a stage is passed on as; stages with no such state pass nothing on.
    private static LoadState loadStateOf(AdPriority state) {
        switch (state) {
            case LOADING:
                return LoadState.LOADING;
            case LOADED:
                return LoadState.LOADED;
            case LOAD_FAILED:
            case EXPIRED:
                return LoadState.FAILED;
            case SHOWN:
                return LoadState.SHOWN;
            case CLICKED:
                return LoadState.CLICKED;
            case SKIPPED:
                return LoadState.SKIPPED;
            case CLOSED:
                return LoadState.CLOSED;
            default:
                return null;
        }
    }

    @Override
    public TypedValue2 getData() {
        return this.config;
    }

    @Override
    public HttpRequest getListener() {
        return this.request;
    }

    @Override
    public HttpRequest getRequest() {
        return this.request;
    }

    @Override
    public TypedValue2 getSlot() {
        return this.config;
    }

    @Override
    public int getLoadPriority() {
        // The smallest int value, below any other priority number.
        return Integer.MIN_VALUE;
    }

    @Override
    public int retryCount() {
        // Read from the request on each call, not cached.
        return getListener().getRetryCount();
    }

    @Override
    public int timeout() {
        return getListener().getTimeoutMs();
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void schedule() {
        // A timestamp of 0 means none was set, so the timeout configured for the config name is
        // used instead; the delay is set before the task is enqueued.
        long timestampMillis = getListener().getTimestampMillis();
        schedule(timestampMillis != 0L ? timestampMillis : HttpConfig.getInstance().getTimeout(getData().getName()));
        LoaderQueue.Companion.getInstance().enqueue(this);
    }

    @Override
    public void setPriority(AdPriority state, String str) {
        Preconditions.checkNotNullParameter(state, StringDecoder.decode(new byte[]{}, 240));
        Preconditions.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 17));
        // Ordinal 4 reports the loaded state; ordinals 8 to 11 close the loader before the error is passed on.
        switch (state.ordinal()) {
            case 4:
                // This stage returns here, so loadStateOf is never applied to it and reportState's
                // READY or FAILED is its only report; cancel runs after that report.
                reportState();
                cancel();
                return;
            case 8:
            case 9:
            case 10:
            case 11:
                // Breaking out to the mapping below means the callback for these stages arrives
                // after the loader is closed.
                close();
                break;
            default:
                break;
        }
        // Stages that loadStateOf maps to null end here without a report, as does every stage when
        // the callback is null.
        LoadState error = loadStateOf(state);
        if (error == null || this.callback == null) {
            return;
        }
        this.callback.accept(new StatefulValue<>(getListener(), error, str));
    }
}
