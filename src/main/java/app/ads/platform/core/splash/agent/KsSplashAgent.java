/*
 * Turns splash ad callbacks for one source into log lines and priority changes on the request
 * base. The constructor builds a log key from the source name and looks up a request entry by that
 * name. A successful load may wrap the slot in a MediaAdView and cache it under the source value.
 * LOADED is applied only while the request is not closed, expired or cancelled. Skip applies
 * SKIPPED and then CLOSED; close adds SKIPPED first if nothing was displayed, then CLOSED, then
 * cancels.
 */
package app.ads.platform.core.splash.agent;

import ad.manager.AdSlot;
import ad.manager.AdError;
import adsdk.ads.mediation.core.state.AdPriority;
import app.ads.display.impl.task.delay.AdRequestBase;
import app.ads.ui.common.event.AdEvent;
import app.core.lib.ads.config.model.request.RequestEntry;
import app.core.module.base.logging.MediaAdView;
import app.ads.ui.common.helper.ViewStateHelper;
import app.ads.core.media.preload.cache.ReadyCache;
import app.core.engine.message.queue.HttpConfig;
import app.core.data.source.model.request.entity.TypedValue2;
import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import com.strings.codec.StringDecoder;
import app.text.codec.bytes.impl.ByteStringDecoder;

import app.util.text.codec.impl.TextDecoder;

public class KsSplashAgent extends AdRequestBase implements SplashLoadCallback {

    private final TypedValue2 source;
    private final String KEY_SOURCE;
    private final RequestEntry requestConfig;

    public KsSplashAgent(TypedValue2 source) {
        this.source = source;
        // The log key ends with the source name and a closing "]" and tags every log line this
        // agent writes.
        KEY_SOURCE = StringDecoder.decode(new byte[]{}, 217) + source.getName() + "]";
        // The entry is looked up once, here, and is used only in the success log, where a null
        // entry prints as "null".
        requestConfig = HttpConfig.Companion.getInstance().findEntry(source.getName());
    }

    @Override
    public void onLoadFailed(AdSlot adConfigSource, AdError adError) {
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, TextDecoder.decode(new byte[]{}, 151) + ViewStateHelper.INSTANCE.describeSlot(adConfigSource) + TextDecoder.decode(new byte[]{}, 95) + (adError == null ? null : adError.getMessage()), null, 4, null);
        // The reason passed on is the error message, or an empty string if the error or its
        // message is null. The log line above prints "null" for a null error instead.
        applyPriority(AdPriority.LOAD_FAILED, adError == null || adError.getMessage() == null ? "" : adError.getMessage());
    }

    @Override
    public void onLoadSuccess(AdSlot adConfigSource) {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 108))
                .append(requestConfig).append(TextDecoder.decode(new byte[]{}, 110)).append(getAgeMillis());
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, ByteStringDecoder.decodeInto(new byte[]{}, 114, builder), null, 4, null);
        // With a null slot nothing is cached, but LOADED can still be applied below.
        if (adConfigSource != null) {
            ViewStateHelper viewStateHelper = ViewStateHelper.INSTANCE;
            // Only supported source types get a ready view cached under the source's id
            if (viewStateHelper.isEnabled(source.getType())) {
                viewStateHelper.handleEvent(adConfigSource, AdEvent.LOADED);
                MediaAdView mediaAdView = new MediaAdView(source, adConfigSource);
                ReadyCache.getInstance().put(source.getValue(), mediaAdView);
            }
        }
        // This guard keeps a load that finishes late from reporting LOADED after the request has
        // ended.
        if (!isClosed() && !isExpired() && !isCancelled()) {
            applyPriorityDefault(this, AdPriority.LOADED, null, 2, null);
        }
    }

    @Override
    public void onShow() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 85)).append(getAgeMillis());
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, ByteStringDecoder.decodeInto(new byte[]{}, 24, builder), null, 4, null);
    }

    @Override
    public void onSkip() {
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, TextDecoder.decode(new byte[]{}, 99), null, 4, null);
        applyPriority(AdPriority.SKIPPED, StringDecoder.decode(new byte[]{}, 255));
        applyPriorityDefault(this, AdPriority.CLOSED, null, 2, null);
    }

    @Override
    public void onClose() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 76)).append(getAgeMillis());
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, ByteStringDecoder.decodeFrom(new byte[]{}, 76, builder), null, 4, null);
        // A close with no display is recorded as SKIPPED before CLOSED.
        if (!isDisplayed()) {
            applyPriorityDefault(this, AdPriority.SKIPPED, null, 2, null);
        }
        applyPriorityDefault(this, AdPriority.CLOSED, null, 2, null);
        // Cancel is called only after CLOSED has been applied.
        cancel();
    }

    @Override
    public void onShowFailed(AdError adError) {
        // A show failure is only logged and changes no priority.
        LogWriter.log(TagHolder.INSTANCE, KEY_SOURCE, TextDecoder.decode(new byte[]{}, 137) + (adError == null ? null : adError.getMessage()), null, 4, null);
    }

    // The delay armed for this request ran out before the splash ended.
    @Override
    public void run() {
        applyPriorityDefault(this, AdPriority.EXPIRED, null, 2, null);
    }
}
