/*
 * Provides one shared object that implements AdManagerApi by passing each call on to a delegate
 * that it gets from LazyValue.get(). Its create() override builds a DefaultAdApi. Before passing
 * on, several calls write a log line. The helper methods each build an HttpRequest from a tag plus
 * optional extras, a renderer, a size or a timestamp. They then send it either to dispatch or to
 * the delegate's loadAd. Only dispatch wraps the caller's consumer, so that results also reach the
 * consumers listed by HttpConfig. Callers get the shared object through getInstance, which reads
 * lazyInstance; Factory fills lazyInstance on first use.
 */
package app.core.engine.message.queue;

import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.ActivityHost;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.hostfactory.ViewGroupHost;
import app.core.sdk.feature.presentation.base.BasePresenter;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.HttpRequest;
import core.ui.render.item.view.renderer.ItemRenderer;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.HostListener;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.viewhost.ViewHost;
import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import app.core.sdk.base.LazyValue;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public final class AdManager extends LazyValue<AdManagerApi> implements AdManagerApi {
    public static final Companion Companion = new Companion(null);
    private static final Lazy<AdManager> lazyInstance = LazyFactory.lazy(Factory.INSTANCE);
    public static final String label = TextDecoder.decode(new byte[]{}, 70);

    private AdManager() {
    }

    /**
     * The marker argument is ignored. This constructor lets Factory create instances even though
     * the no-argument constructor is private.
     */
    public AdManager(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Accessor that lets Companion read the private lazyInstance field.
     */
    public static final Lazy access$getLazyInstance$cp() {
        return lazyInstance;
    }

    // Bits of the mask select which arguments fall back to their default values.
    public static HostListener loadAdWithDefaults$default(AdManager adManager, String str, ViewHost viewHost, LifecycleOwner extras, ItemRenderer itemRenderer, int i, int i2, ValueConsumer valueConsumer, int i3, Object obj) {
        // Example: a mask of 48 (16|32) keeps extras and the renderer, and sets width 320 and
        // height 0. Bits 1, 2 and 64 are never tested, so str, viewHost and valueConsumer are
        // always passed as given.
        return adManager.loadAdWithDefaults(str, viewHost, (i3 & 4) != 0 ? null : extras, (i3 & 8) != 0 ? null : itemRenderer, (i3 & 16) != 0 ? 320 : i, (i3 & 32) != 0 ? 0 : i2, valueConsumer);
    }

    // Passes the result to the caller's consumer and then to every registered listener.
    private static final void notifyListeners(ValueConsumer valueConsumer, StatefulValue statefulValue) {
        valueConsumer.accept(statefulValue);
        // The listener list is read when each result arrives, not when dispatch was called.
        Iterator<ValueConsumer<StatefulValue<HttpRequest>>> it = HttpConfig.Companion.getInstance().getItems().iterator();
        while (it.hasNext()) {
            it.next().accept(statefulValue);
        }
    }

    private static final void logEvent(StatefulValue statefulValue) {
        LogWriter.log$default(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 20), StringDecoder.decode(new byte[]{}, 104) + statefulValue, null, 4, null);
    }

    private AdManagerApi getDelegate() {
        return get();
    }

    public final boolean hasAd(String str) {
        // This goes through countAds, so each check also writes a log line; a count of zero or
        // below gives false.
        return countAds(str) > 0;
    }

    @Override
    public Tagged<BasePresenter> prepareAd(Context context, String str) {
        LogWriter.log$default(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 247), StringDecoder.decode(new byte[]{}, 121) + str, null, 4, null);
        return ((AdManagerApi) getDelegate()).prepareAd(context, str);
    }

    public final boolean loadAdWithListener(String str, ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        LogWriter.log$default(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 14), StringDecoder.decode(new byte[]{}, 127) + str, null, 4, null);
        // Mask 30 leaves everything except the tag to HttpRequest's defaults. This calls the
        // delegate's loadAd directly, so HttpConfig listeners are not notified and this class's
        // loadAd log line is not written.
        return ((AdManagerApi) getDelegate()).loadAd(new HttpRequest(str, null, null, 0L, 0, 30, null), valueConsumer);
    }

    @Override
    public int countAds(String str) {
        LogWriter.log$default(TagHolder.INSTANCE, TextDecoder.decode(new byte[]{}, 197), StringDecoder.decode(new byte[]{}, 120) + str, null, 4, null);
        return getDelegate().countAds(str);
    }

    @Override
    public boolean contains(String str) {
        return getDelegate().contains(str);
    }

    @Override
    public void resume() {
        getDelegate().resume();
    }

    @Override
    public AdManagerApi create() {
        return new DefaultAdApi();
    }

    public final boolean loadAdWithLogging(String str) {
        // Results are only logged, since logEvent is the sole consumer.
        return loadAdWithListener(str, statefulValue -> logEvent(statefulValue));
    }

    @Override
    public void cancelAd(String str) {
        getDelegate().cancelAd(str);
    }

    @Override
    public void pause() {
        getDelegate().pause();
    }

    public final HostListener loadConfiguredAd(String str, ViewHost viewHost, LifecycleOwner extras, ValueConsumer<HttpRequest> requestConfigurer, ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        HttpRequest httpRequest = new HttpRequest(str, extras, null, 0L, 0, 28, null);
        // The configurer changes the request in place before dispatch, so any field it sets is
        // what the delegate receives.
        requestConfigurer.accept(httpRequest);
        return dispatch(httpRequest, viewHost, valueConsumer);
    }

    public final HostListener showBanner(String str, ViewGroup viewGroup, LifecycleOwner extras, ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        // Mask 28 keeps the tag and extras and leaves the rest to defaults; the ViewGroup is
        // wrapped as a ViewHost.
        return dispatch(new HttpRequest(str, extras, null, 0L, 0, 28, null), new ViewGroupHost(viewGroup), valueConsumer);
    }

    @Override
    public boolean loadAd(HttpRequest httpRequest, ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        LogWriter.log$default(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 177), TextDecoder.decode(new byte[]{}, 113) + httpRequest.getTag(), null, 4, null);
        return ((AdManagerApi) getDelegate()).loadAd(httpRequest, valueConsumer);
    }

    public final HostListener showInterstitial(String str, Activity activity, LifecycleOwner extras, ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        // Same as showBanner, but the target is an Activity wrapped in an ActivityHost.
        return dispatch(new HttpRequest(str, extras, null, 0L, 0, 28, null), new ActivityHost(activity), valueConsumer);
    }

    public static final AdManager getInstance() {
        return Companion.getInstance();
    }

    public final HostListener loadAdWithDefaults(String str, ViewHost viewHost, LifecycleOwner extras, ItemRenderer itemRenderer, int i, int i2, ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        // Mask 24 keeps the tag, extras and renderer; width and height are set afterwards, so the
        // caller's values replace any defaults.
        HttpRequest httpRequest = new HttpRequest(str, extras, itemRenderer, 0L, 0, 24, null);
        httpRequest.setWidth(i);
        httpRequest.setHeight(i2);
        return dispatch(httpRequest, viewHost, valueConsumer);
    }

    public final boolean scheduleAd(String str, long j, ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        TagHolder tagHolder = TagHolder.INSTANCE;
        String str2 = StringDecoder.decode(new byte[]{}, 244);
        StringBuilder builder = new StringBuilder();
        TextBuilder.appendDecoded(new byte[]{}, 25, builder, str);
        LogWriter.log$default(tagHolder, str2, builder.append(StringDecoder.decode(new byte[]{}, 66)).append(j).toString(), null, 4, null);
        // The request is passed straight to the delegate, which skips this class's loadAd logging;
        // the consumer gets results without the HttpConfig listeners.
        AdManagerApi adApi = getDelegate();
        HttpRequest httpRequest = new HttpRequest(str, null, null, 0L, 0, 30, null);
        // The caller's value j is stored as the request timestamp, replacing the default; it is
        // also added to the log message above.
        httpRequest.setTimestamp(j);
        return adApi.loadAd(httpRequest, valueConsumer);
    }

    @Override
    public HostListener dispatch(HttpRequest httpRequest, ViewHost viewHost, ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        LogWriter.log$default(TagHolder.INSTANCE, TextDecoder.decode(new byte[]{}, 254), TextDecoder.decode(new byte[]{}, 156) + httpRequest, null, 4, null);
        // The caller's consumer is wrapped so that each result goes first to it and then to every
        // HttpConfig listener.
        return ((AdManagerApi) getDelegate()).dispatch(httpRequest, viewHost, result -> notifyListeners(valueConsumer, result));
    }

    @Override
    public void release() {
        getDelegate().release();
    }

    @Override
    public void destroy() {
        getDelegate().destroy();
    }

    @Override
    public void refresh() {
        getDelegate().refresh();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private final AdManager getInstanceValue() {
            // Kotlin's Lazy contract keeps the value fixed once it is set. The first call runs
            // Factory.invoke, and later calls get that same AdManager back.
            return (AdManager) AdManager.access$getLazyInstance$cp().getValue();
        }

        public final AdManager getInstance() {
            return getInstanceValue();
        }
    }
}
