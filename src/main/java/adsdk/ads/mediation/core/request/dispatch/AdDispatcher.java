/*
 * Funnels ad loaders through one shared dispatcher. enqueue and enqueueFirst mark a loader as
 * loading, put it on a pending queue and drain that queue at once. Draining routes each loader
 * that passes the configured filters to the slot for its ad data key, and marks each rejected one
 * as enqueued instead. isHandled and cancel look in both the pending queue and the key's slot.
 */
package adsdk.ads.mediation.core.request.dispatch;

import core.remote.sync.model.ValueMapper;
import app.core.lib.ads.config.model.request.RequestEntry;
import app.core.engine.message.queue.HttpConfig;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import app.core.base.diagnostics.logging.LogWriter;
import app.ads.display.impl.tag.ConcurrentQueue;
import adsdk.ads.mediation.core.request.loader.AdLoader;
import adsdk.ads.mediation.core.state.AdPriority;
import adsdk.text.codec.strings.StringTable;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdDispatcher {
    public static final AdDispatcherCompanion Companion = new AdDispatcherCompanion((DefaultConstructorMarker) null);
    /**
     * Built on first access by DispatcherSupplier through the marker constructor;
     * Companion.instance() unwraps it.
     */
    private static final Lazy<AdDispatcher> lazyInstance = LazyFactory.create(DispatcherSupplier.INSTANCE);
    public static final String tagText = StringTable.decode(new byte[]{}, 147);
    /**
     * One slot per non-empty ad data key; entries are added by slotFor and never removed in this
     * class.
     */
    private final ConcurrentHashMap<String, AdSlot> slotsByKey;
    /**
     * Holds loaders from enqueue or enqueueFirst until drainQueue polls them; cancel can take them
     * out before that.
     */
    private final ConcurrentQueue<AdLoader> pendingQueue;
    /**
     * Set while a drain loop runs, so a nested drainQueue call returns instead of starting a
     * second loop.
     */
    private AtomicBoolean draining;

    public static final class AdDispatcherCompanion {
        private AdDispatcherCompanion() {
        }

        public AdDispatcherCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private final AdDispatcher currentInstance() {
            return (AdDispatcher) AdDispatcher.getInstance().getValue();
        }

        public final AdDispatcher instance() {
            return currentInstance();
        }
    }

    private AdDispatcher() {
        this.slotsByKey = new ConcurrentHashMap<>();
        this.pendingQueue = new ConcurrentQueue<>();
        this.draining = new AtomicBoolean(false);
    }

    public AdDispatcher(DefaultConstructorMarker constructorMarker) {
        this();
    }

    // Returns the slot for the loader's key, creating it on first use; null for an empty key.
    private final AdSlot slotFor(AdLoader adLoader) {
        String key = adLoader.getAdData().getKey();
        if (!(key.length() == 0)) {
            AdSlot adSlot;
            // The get-then-put runs under the dispatcher's monitor, so two callers with the same
            // new key get the same slot and neither overwrites the other.
            synchronized (this) {
                adSlot = this.slotsByKey.get(key);
                if (adSlot == null) {
                    adSlot = new AdSlot(key);
                    this.slotsByKey.put(key, adSlot);
                }
            }
            return adSlot;
        }
        return null;
    }

    // True when no registered filter matches the loader's ad data.
    private final boolean passesFilters(AdLoader adLoader) {
        Iterator<ValueMapper<RequestEntry, Boolean>> it = HttpConfig.getInstance().getFilters().iterator();
        Object next;
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                // Each filter gets the loader's ad data; a true result logs the loader and ends
                // the scan, so later filters are not consulted.
                Boolean bool = (Boolean) ((ValueMapper) next).apply(adLoader.getAdData());
                Intrinsics.checkNotNullExpressionValue(bool, StringDecoder.decode(new byte[]{}, 97));
                if (bool.booleanValue()) {
                    LogWriter.infoDefault(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 37) + adLoader.getAdData() + "]", null, 4, null);
                }
                if (bool.booleanValue()) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        // next is non-null only if the loop broke on a matching filter. With filters returning
        // false then true it holds the second filter and the loader is rejected; with no filters
        // it stays null and the loader passes.
        return ((ValueMapper) next) == null;
    }

    private final void dispatchToSlot(AdLoader adLoader) {
        AdSlot slotFor = slotFor(adLoader);
        if (slotFor != null) {
            // A loader with an empty key gets no slot, so it is dropped here with no priority
            // change.
            slotFor.enqueueFirst(adLoader);
        }
    }

    /**
     * Uses the same monitor as slotFor. Java monitors are reentrant, so if dispatching leads back
     * into enqueue on this thread, the nested drain sees draining set and returns, and this loop
     * polls the new loader.
     */
    private final synchronized void drainQueue() {
        if (this.draining.get()) {
            return;
        }
        this.draining.set(true);
        while (true) {
            AdLoader adLoader = this.pendingQueue.poll();
            if (adLoader != null) {
                if (passesFilters(adLoader)) {
                    dispatchToSlot(adLoader);
                } else {
                    // A loader matched by a filter goes to no slot; it leaves the pending queue
                    // with priority ENQUEUED.
                    AdLoader.AdLoaderDefaults.applyPriority$default(adLoader, AdPriority.ENQUEUED, null, 2, null);
                }
            } else {
                // The flag is cleared only when poll finds the queue empty.
                this.draining.set(false);
                return;
            }
        }
    }

    public static final Lazy getInstance() {
        return lazyInstance;
    }

    public final boolean isHandled(AdLoader adLoader) {
        Intrinsics.checkNotNullParameter(adLoader, StringDecoder.decode(new byte[]{}, 71));
        if (this.pendingQueue.contains(adLoader)) {
            return true;
        }
        // slotFor creates a missing slot, so even this query leaves a slot for the key behind.
        AdSlot slotFor = slotFor(adLoader);
        return slotFor != null && slotFor.isQueued(adLoader);
    }

    public final void cancel(AdLoader adLoader) {
        Intrinsics.checkNotNullParameter(adLoader, StringDecoder.decode(new byte[]{}, 179));
        this.pendingQueue.remove(adLoader);
        // Both places are tried whatever the loader's position; with an empty key only the pending
        // queue is affected.
        AdSlot slotFor = slotFor(adLoader);
        if (slotFor != null) {
            slotFor.discard(adLoader);
        }
    }

    public final void enqueue(AdLoader adLoader) {
        Intrinsics.checkNotNullParameter(adLoader, StringDecoder.decode(new byte[]{}, 159));
        AdLoader.AdLoaderDefaults.applyPriority$default(adLoader, AdPriority.LOADING, null, 2, null);
        this.pendingQueue.offer(adLoader);
        drainQueue();
    }

    public final void enqueueFirst(AdLoader adLoader) {
        Intrinsics.checkNotNullParameter(adLoader, StringDecoder.decode(new byte[]{}, 174));
        AdLoader.AdLoaderDefaults.applyPriority$default(adLoader, AdPriority.LOADING, null, 2, null);
        // Unlike enqueue, this uses add rather than offer on the pending queue.
        this.pendingQueue.add(adLoader);
        drainQueue();
    }
}
