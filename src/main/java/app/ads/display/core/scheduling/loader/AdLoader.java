/*
 * Keeps a queue of ad slots for one ad unit and runs at most one network load at a time, using the
 * loading flag as the guard. tryLoad takes the next queued slot or, when asked, a request from
 * ReadyCache. A CallbackAdLoader slot whose view ReadyCache can prepare is served at once through
 * prepareAd. Any other slot starts a load through AdManager2 unless one is already in flight.
 * LoadListener forwards each priority update of that load to its slot, and on ordinal 4 clears the
 * flag and calls tryLoad again, so the queue drains one slot per finished load.
 */
package app.ads.display.core.scheduling.loader;

import ad.manager.AdManager2;
import sdk.ads.impl.core.loader.impl.AbstractAdLoader;
import sdk.ads.impl.core.loader.impl.CallbackAdLoader;
import app.ads.core.media.preload.request.PreloadTask;
import app.ads.display.impl.task.delay.AdRequestBase;
import app.ads.core.media.preload.cache.ReadyCache;
import app.ads.core.media.preload.cache.StateTracker;
import app.ads.display.impl.task.delay.ServiceSession;
import adsdk.ads.mediation.core.state.AdPriority;
import app.core.module.base.logging.MediaAdView;
import app.ads.display.impl.tag.ConcurrentQueue;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import app.core.engine.message.queue.HttpConfig;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.data.source.model.request.entity.TypedValue2;
import app.core.data.source.model.request.entity.RecordFilter;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Queues ad slots for one ad unit and loads them one at a time.
 */
public final class AdLoader {
    /**
     * Passed to ReadyCache.getRequest in createAd and appended to the log tag.
     */
    private final String adUnitId;
    /**
     * Set to true in requestAd just before a load starts and set back to false only by
     * LoadListener on ordinal 4; while true, tryLoad starts no second request.
     */
    private AtomicBoolean loading;
    private final ConcurrentQueue<AbstractAdLoader> pendingQueue;
    private final String tag;

    /**
     * Default-argument bridge: when bit 0 of i is set, z becomes false, and every call in this
     * class passes 1, so these calls never consult ReadyCache.
     */
    public static void tryLoad$default(AdLoader adLoader, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        adLoader.tryLoad(z);
    }

    public AdLoader(String str) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 21));
        this.adUnitId = str;
        this.tag = TextDecoder.decode(new byte[]{}, 18) + str + "]";
        this.pendingQueue = new ConcurrentQueue<>();
        this.loading = new AtomicBoolean(false);
    }

    /**
     * Static accessor through which the inner LoadListener reads the owner's flag.
     */
    public static final AtomicBoolean getLoading(AdLoader adLoader) {
        return adLoader.loading;
    }

    public static final void reportStateOf(AdLoader adLoader, boolean z) {
        adLoader.reportState(z);
    }

    /**
     * Logs, then moves straight on to the next slot, so every finished or skipped slot triggers
     * another tryLoad.
     */
    private final void reportState(boolean z) {
        LogWriter.log$default(TagHolder.INSTANCE, this.tag, TextBuilder.build(new StringBuilder().append(TextDecoder.decode(new byte[]{}, 181)).append(z).append('['), this.adUnitId, ']'), null, 4, null);
        tryLoad(z);
    }

    /**
     * Attaches the ready view and marks the slot LOADED and then CLOSED without any network
     * request. It then continues with z true only for CallbackAdLoader slots, so ReadyCache
     * requests are considered next.
     */
    private final void prepareAd(AbstractAdLoader adSlot, MediaAdView mediaAdView) {
        LogWriter.log$default(TagHolder.INSTANCE, this.tag, StringDecoder.decode(new byte[]{}, 237) + mediaAdView.getColumnCount() + StringDecoder.decode(new byte[]{}, 190) + mediaAdView.getRowCount(), null, 4, null);
        adSlot.setAd(mediaAdView);
        AdRequestBase.applyPriorityDefault(adSlot, AdPriority.LOADED, null, 2, null);
        AdRequestBase.applyPriorityDefault(adSlot, AdPriority.CLOSED, null, 2, null);
        reportState(adSlot instanceof CallbackAdLoader);
    }

    /**
     * Returns null when z is false, when the cache holds no request for this unit, or when the
     * request is not an AbstractAdLoader.
     */
    private final AbstractAdLoader createAd(boolean z) {
        PreloadTask task = z ? ReadyCache.getInstance().getRequest(this.adUnitId) : null;
        return task instanceof AbstractAdLoader ? (AbstractAdLoader) task : null;
    }

    /**
     * tryLoad treats the returned slot as taken and re-adds it itself when that slot has to wait.
     */
    private final AbstractAdLoader peekPending() {
        return this.pendingQueue.poll();
    }

    private final boolean hasPending() {
        return this.pendingQueue.isNotEmpty();
    }

    public final void enqueueFirst(AbstractAdLoader adSlot) {
        Preconditions.checkNotNull(adSlot, StringDecoder.decode(new byte[]{}, 239));
        this.pendingQueue.offer(adSlot);
        // Passing false here means only the queue is tried, never ReadyCache.
        tryLoad$default(this, false, 1, null);
    }

    public final void enqueue(AbstractAdLoader adSlot) {
        Preconditions.checkNotNull(adSlot, TextDecoder.decode(new byte[]{}, 8));
        this.pendingQueue.add(adSlot);
        tryLoad$default(this, false, 1, null);
    }

    public final void discard(AbstractAdLoader adSlot) {
        Preconditions.checkNotNull(adSlot, TextDecoder.decode(new byte[]{}, 23));
        // Only affects slots still waiting; a load already started by requestAd keeps running.
        this.pendingQueue.remove(adSlot);
    }

    public final boolean isQueued(AbstractAdLoader adSlot) {
        Preconditions.checkNotNull(adSlot, StringDecoder.decode(new byte[]{}, 4));
        return this.pendingQueue.contains(adSlot);
    }

    public final void tryLoad(boolean z) {
        // Stays true while the slot still needs a network load and is cleared only when prepareAd
        // has served it.
        boolean z2 = true;
        LogWriter.log$default(TagHolder.INSTANCE, this.tag, TextBuilder.build(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 158)).append(z).append(TextDecoder.decode(new byte[]{}, 189)).append(this.pendingQueue.size()).append(StringDecoder.decode(new byte[]{}, 78)), this.adUnitId, ']'), null, 4, null);
        AbstractAdLoader peekPending = peekPending();
        // Queue first, then ReadyCache when z is true; when both give nothing the method logs and
        // returns with no state changed.
        if (peekPending == null && (peekPending = createAd(z)) == null) {
            LogWriter.log$default(TagHolder.INSTANCE, this.tag, TextDecoder.decode(new byte[]{}, 145), null, 4, null);
            return;
        }
        // Only CallbackAdLoader slots can be served from ReadyCache.prepare; a null result falls
        // through to the network path.
        boolean z3 = peekPending instanceof CallbackAdLoader;
        if (!z3) {
            LogWriter.log$default(TagHolder.INSTANCE, this.tag, StringDecoder.decode(new byte[]{}, 80), null, 4, null);
        } else {
            MediaAdView find = ReadyCache.getInstance().prepare(((CallbackAdLoader) peekPending).getAdData());
            if (find == null) {
                LogWriter.log$default(TagHolder.INSTANCE, this.tag, TextDecoder.decode(new byte[]{}, 56), null, 4, null);
            } else {
                prepareAd(peekPending, find);
                z2 = false;
            }
        }
        LogWriter.log$default(TagHolder.INSTANCE, this.tag, TextDecoder.decode(new byte[]{}, 18) + z2 + TextDecoder.decode(new byte[]{}, 116) + this.loading.get(), null, 4, null);
        if (z2) {
            // While a load is running, a callback slot goes back into the queue to be retried
            // after that load ends, and any other slot is failed at once with LOAD_FAILED.
            if (this.loading.get()) {
                LogWriter.log$default(TagHolder.INSTANCE, this.tag, TextDecoder.decode(new byte[]{}, 228), null, 4, null);
                if (z3) {
                    this.pendingQueue.add(peekPending);
                    return;
                } else {
                    peekPending.requestAd(AdPriority.LOAD_FAILED, StringDecoder.decode(new byte[]{}, 150));
                    return;
                }
            }
            requestAd(peekPending);
        }
    }

    /**
     * Starts the network load for one slot, unless the slot qualifies to be skipped.
     */
    private final void requestAd(AbstractAdLoader adSlot) {
        TypedValue2 adData = adSlot.getAdData();
        LogWriter.log$default(TagHolder.INSTANCE, this.tag, Preconditions.requireNonNullNamed(StringDecoder.decode(new byte[]{}, 93), adData), null, 4, null);
        if (adSlot instanceof StateTracker) {
            RecordFilter filter = HttpConfig.getInstance().getFilter();
            // A StateTracker slot is skipped only when a filter exists, lists this slot's data,
            // and ReadyCache reports that data as ready. It is then marked SKIPPED and CLOSED, and
            // the next slot is tried without loading ever being set.
            if (filter != null && filter.getItems().contains(adData) && ReadyCache.getInstance().isReady(adData)) {
                LogWriter.log$default(TagHolder.INSTANCE, this.tag, TextDecoder.decode(new byte[]{}, 188), null, 4, null);
                adSlot.requestAd(AdPriority.SKIPPED, StringDecoder.decode(new byte[]{}, 157));
                AdRequestBase.applyPriorityDefault(adSlot, AdPriority.CLOSED, null, 2, null);
                reportState(false);
                return;
            }
        }
        // Set before calling AdManager2, so any tryLoad that runs before the listener reports back
        // sees the loader as busy.
        this.loading.set(true);
        int timeout = adSlot.timeout();
        int retryCount = adSlot.retryCount();
        StringBuilder builder = new StringBuilder();
        TextBuilder.appendDecoded(new byte[]{}, 183, builder, timeout);
        LogWriter.log$default(TagHolder.INSTANCE, this.tag, builder.append(TextDecoder.decode(new byte[]{}, 75)).append(retryCount).toString(), null, 4, null);
        // Either value being positive selects the sized call with both values, for example timeout
        // 0 and retryCount 2; only when both are 0 or less is plain loadAd used.
        if (timeout > 0 || retryCount > 0) {
            AdManager2.getInstance().loadAdWithSize(adData.getName(), new LoadListener(adSlot), timeout, retryCount);
            return;
        }
        AdManager2.getInstance().loadAd(adData.getName(), new LoadListener(adSlot));
    }

    /**
     * Bound to one slot and to its owning AdLoader; it is created fresh for each load in
     * requestAd.
     */
    public final class LoadListener extends ServiceSession {
        private final AbstractAdLoader ad;

        public LoadListener(AbstractAdLoader adSlot) {
            super(adSlot.getAdData());
            Preconditions.checkNotNull(AdLoader.this, TextDecoder.decode(new byte[]{}, 90));
            Preconditions.checkNotNull(adSlot, TextDecoder.decode(new byte[]{}, 1));
            this.ad = adSlot;
        }

        @Override
        public void setPriority(AdPriority component, String str) {
            Preconditions.checkNotNull(component, StringDecoder.decode(new byte[]{}, 96));
            Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 13));
            // The base class sees the update first, then the slot receives the same priority and
            // text.
            super.setPriority(component, str);
            this.ad.requestAd(component, str);
            int ordinal = component.ordinal();
            // Ordinal 4 ends the load: it clears the flag, registers a null callback for the
            // slot's name, and continues with z true only when the slot was displayed and is a
            // CallbackAdLoader. Ordinal 3 on a StateTracker slot calls tryLoad(false) without
            // clearing the flag, so a slot found then goes through tryLoad's busy branch.
            if (ordinal != 3) {
                if (ordinal == 4) {
                    AdLoader.getLoading(AdLoader.this).set(false);
                    AdManager2.getInstance().registerCallback(this.ad.getAdData().getName(), null);
                    AdLoader.reportStateOf(AdLoader.this, isDisplayed() && this.ad instanceof CallbackAdLoader);
                }
            } else if (this.ad instanceof StateTracker) {
                AdLoader.reportStateOf(AdLoader.this, false);
            }
        }
    }
}
