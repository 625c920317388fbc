/*
 * Holds ad-request settings in one shared HttpConfig, created through a lazy holder fed by
 * ConfigFactory. Besides three flags, it keeps string lists, per-placement timeouts, registered
 * consumers and filters, and two Deferred slots for a request registry and an observer holder.
 * Setters and add methods return this, so calls can be chained. Lookups that depend on the
 * registry or filter return null or false until those are set. List getters hand out the live
 * fields, so callers' changes affect this object.
 */
package app.core.engine.message.queue;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.bytes.ByteDecoder;
import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import core.remote.sync.model.ValueMapper;
import app.core.lib.ads.config.model.ObserverHolder;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.data.source.model.request.entity.RecordFilter;
import app.core.data.source.model.request.entity.TypedValue2;
import app.core.lib.ads.config.model.request.RequestEntry;
import app.core.lib.ads.config.model.request.RequestRegistry;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import state.holder.Deferred;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HttpConfig {
    /**
     * Returned by getTimeout for any placement id that never went through setTimeout.
     */
    public static final long DEFAULT_TIMEOUT = 5000L;
    /**
     * Returned by getExpiry for every entry.
     */
    public static final long DEFAULT_EXPIRY = 60000L;
    public static final Companion Companion = new Companion(null);

    /**
     * Supplies the shared instance, which ConfigFactory creates when the value is first requested.
     */
    private static final Lazy<HttpConfig> viewModelLazy = LazyFactory.lazy(ConfigFactory.INSTANCE);
    public static final String argument = ByteDecoder.decode(new byte[]{}, 108);
    private boolean fallbackEnabled;
    private boolean preloadEnabled;
    private boolean strictMode;
    private RecordFilter filter;
    /**
     * getRegistry reads this slot and yields null while peek returns no box. Callers reach the
     * slot through getParamsByKey.
     */
    private final Deferred<Tagged<RequestRegistry> > paramsByKey = new Deferred<>();
    /**
     * Read by getObserverHolder in the same way; getObservers exposes the slot itself.
     */
    private final Deferred<Tagged<ObserverHolder> > observers = new Deferred<>();
    private final List<String> types = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    /**
     * Filled by addAdState; being a list, it keeps duplicates and insertion order.
     */
    private final List<String> AdStateStore = new ArrayList<>();
    /**
     * A second setTimeout for the same id replaces the value and keeps the id's original position
     * in iteration order.
     */
    private final Map<String, Long> timeouts = new LinkedHashMap <>();
    private List<ValueConsumer<StatefulValue<HttpRequest> > > items = new ArrayList<>();
    private List<ValueMapper<RequestEntry, Boolean > > filters = new ArrayList<>();

    private HttpConfig() {
    }

    /**
     * Only way to reach the private constructor from outside; ConfigFactory passes null, and the
     * marker is ignored.
     */
    public HttpConfig(DefaultConstructorMarker marker) {
        this();
    }

    private static void initialize() {
    }

    public final static class Companion {
        private Companion() {
        }

        /**
         * The cast is needed because getInstanceLazy returns a raw Lazy.
         */
        private HttpConfig resolveInstance() {
            return (HttpConfig) HttpConfig.getInstanceLazy().getValue();
        }

        public HttpConfig getInstance() {
            return resolveInstance();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static HttpConfig getInstance() {
        return Companion.getInstance();
    }

    public static Lazy getInstanceLazy() {
        return viewModelLazy;
    }

    /**
     * Adding the same id twice leaves it twice in getAdStates.
     */
    public HttpConfig addAdState( final String placementId ) {
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(new byte[]{}, 95));
        AdStateStore.add( placementId );
        return this;
    }

    public boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    public List<String> getLabels() {
        return labels;
    }

    /**
     * Returns null when no registry is present; otherwise it calls the registry's find with 0 as
     * the second argument.
     */
    public RequestEntry findEntry( final String requestId ) {
        Intrinsics.checkNotNullParameter(requestId, StringDecoder.decode(new byte[]{}, 61));
        RequestRegistry lii = getRegistry();
        return lii == null ? null : lii.find( requestId, 0 );
    }

    public HttpConfig addFilter( final ValueMapper<RequestEntry, Boolean> filter ) {
        Intrinsics.checkNotNullParameter(filter, ByteDecoder.decode(new byte[]{}, 198));
        filters.add( filter );
        return this;
    }

    public HttpConfig setFallbackEnabled( final boolean enable ) {
        fallbackEnabled = enable;
        return this;
    }

    public List<ValueMapper<RequestEntry, Boolean > > getFilters() {
        return filters;
    }

    public List<String> getTypes() {
        return types;
    }

    /**
     * List.remove drops only the first equal consumer and does nothing if none matches.
     */
    public void removeItem( final ValueConsumer<StatefulValue<HttpRequest> > item ) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 41));
        items.remove( item );
    }

    public RequestRegistry getRegistry() {
        Tagged<RequestRegistry> box = paramsByKey.peek();
        return box == null ? null : box.getValue();
    }

    public List<String> getAdStates() {
        return AdStateStore;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    /**
     * Unboxes the stored Long or falls back to the default. After setTimeout("a", 3000),
     * getTimeout("a") is 3000 and getTimeout("b") is 5000.
     */
    public long getTimeout( final String placementId ) {
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(new byte[]{}, 121));
        Long timeout = timeouts.get( placementId );
        return timeout == null ? DEFAULT_TIMEOUT : timeout;
    }

    public HttpConfig addType( final String placementId ) {
        Intrinsics.checkNotNullParameter(placementId, ByteDecoder.decode(new byte[]{}, 48));
        types.add( placementId );
        return this;
    }

    /**
     * Removes the first equal mapper; absent ones leave the list unchanged.
     */
    public void removeFilter( final ValueMapper<RequestEntry, Boolean> filter ) {
        Intrinsics.checkNotNullParameter(filter, ByteDecoder.decode(new byte[]{}, 143));
        filters.remove( filter );
    }

    public HttpConfig setPreloadEnabled( final boolean enable ) {
        preloadEnabled = enable;
        return this;
    }

    public Deferred<Tagged<ObserverHolder> > getObservers() {
        return observers;
    }

    public ObserverHolder getObserverHolder() {
        Tagged<ObserverHolder> box = observers.peek();
        return box == null ? null : box.getValue();
    }

    public List<ValueConsumer<StatefulValue<HttpRequest> > > getItems() {
        return items;
    }

    public HttpConfig addItem( final ValueConsumer<StatefulValue<HttpRequest> > item ) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 156));
        items.add( item );
        return this;
    }

    /**
     * A negative or zero interval is stored as given, and getTimeout will return it.
     */
    public HttpConfig setTimeout( final String placementId, final long interval ) {
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(new byte[]{}, 56));
        timeouts.put( placementId, interval );
        return this;
    }

    public HttpConfig addLabel( final String placementId ) {
        Intrinsics.checkNotNullParameter(placementId, ByteDecoder.decode(new byte[]{}, 231));
        labels.add( placementId );
        return this;
    }

    /**
     * Returns the live slot, so a registry stored into it is what getRegistry, findEntry and
     * hasEntry see.
     */
    public Deferred<Tagged<RequestRegistry> > getParamsByKey() {
        return paramsByKey;
    }

    /** The configured ad slots (id, type, key) that preloading and the ad loaders look up; null until set. */
    public TypedValue2 findByKey( final String key ) {
        // Yields null while no filter is set; otherwise it searches the filter by key using
        // RecordFilter.FIELD_NAME.
        return filter == null ? null : filter.findItem( key, RecordFilter.FIELD_NAME );
    }

    public RecordFilter getFilter() {
        return filter;
    }

    public HttpConfig setFilter( final RecordFilter filter ) {
        this.filter = filter;
        return this;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public HttpConfig setStrictMode( final boolean enable ) {
        strictMode = enable;
        return this;
    }

    /**
     * Reports false when no registry is present, so a missing registry and an unknown id look the
     * same to callers.
     */
    public boolean hasEntry( final String placementId ) {
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(new byte[]{}, 43));
        RequestRegistry lii = getRegistry();
        return lii != null ? lii.contains( placementId, 0 ) : false;
    }

    public long getExpiry( final RequestEntry listener ) {
        // Beyond the null check, the entry does not affect the result.
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, 81));
        return DEFAULT_EXPIRY;
    }
}
