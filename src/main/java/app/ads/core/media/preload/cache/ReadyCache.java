/*
 * Keeps a shared, lazily created map from slot value to cached ad views, and decides which ad
 * slots still need preloading. A slot's readiness is its score: one if the ad manager reports an
 * SDK ad ready under the slot name, plus the number of cached views that are still ready after
 * closed ones are purged. getRequests gathers slots from the three configured lists (ad states,
 * types, labels) and turns each slot that is not ready into a preload task. getRequest does the
 * same for one label key after the shouldPreload checks. prepare returns a view built from the
 * SDK's ready parameters, or falls back to the highest-priority cached view.
 */
package app.ads.core.media.preload.cache;

import app.core.engine.message.queue.HttpConfig;
import EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag.TagHolder;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.data.source.model.request.entity.RecordFilter;
import app.core.data.source.model.request.entity.TypedValue2;
import app.core.base.diagnostics.logging.LogWriter;
import app.ads.core.media.preload.request.PreloadTask;
import app.ads.ui.common.helper.ViewStateHelper;
import app.core.module.base.logging.MediaAdView;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import ad.manager.AdSlot;
import ad.manager.AdManager2;
import com.strings.codec.text.util.StringCodec;
import app.text.format.impl.DecodedAppender;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ReadyCache {
    /**
     * Holds the static accessor; the cache object itself lives in instanceLazy.
     */
    public static final Companion companion = new Companion(null);
    /**
     * ReadyCacheFactory builds the cache the first time the Lazy value is read, and later reads
     * return that same object.
     */
    private static final Lazy<ReadyCache> instanceLazy = LazyFactory.lazyOf(ReadyCacheFactory.INSTANCE);
    public static final String TAG = StringCodec.decode(new byte[]{}, 223);
    /**
     * Keyed by TypedValue2.getValue(). Each list keeps views in insertion order and can still hold
     * closed or not-ready views until they are purged or filtered out.
     */
    private final Map<String, List<MediaAdView>> cache = new LinkedHashMap<>();

    // Resolves the configured values of the given lookup kind into slots.
    private final List<TypedValue2> collectSlots(RecordFilter config, int kind) {
        // Kind 1 reads types, kind 2 reads labels, and any other kind (0 from buildRequests) reads
        // ad states. The same kind goes to findItem, so each string is resolved in that namespace.
        List<String> values;
        if (kind == 1) {
            values = HttpConfig.Companion.getInstance().getTypes();
        } else if (kind != 2) {
            values = HttpConfig.Companion.getInstance().getAdStates();
        } else {
            values = HttpConfig.Companion.getInstance().getLabels();
        }

        List<TypedValue2> slots;
        // An empty configured list gives null, not an empty list. A non-empty list whose values
        // all fail to resolve gives an empty list.
        if (values.isEmpty()) {
            slots = null;
        } else {
            slots = new ArrayList<>();
            for (String value : values) {
                TypedValue2 slot = config.findItem(value, kind);
                // Values the filter cannot resolve are skipped without a log.
                if (slot == null) {
                    continue;
                }
                slots.add(slot);
            }
        }
        return slots;
    }

    public static final Lazy getLazyInstance() {
        return instanceLazy;
    }

    /**
     * Adds at most 1 to score, however many ads the SDK holds for this name.
     */
    private final int sdkReadyCount(TypedValue2 slot) {
        return AdManager2.getInstance().isADReady(slot.getName()) ? 1 : 0;
    }

    // Releases and drops cached views that have been closed.
    private final void purgeClosed(String key) {
        // Reads the raw map rather than entriesFor, so views that are not ready are also checked
        // and removed if closed.
        List<MediaAdView> list = cache.get(key);
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterator<MediaAdView> it = list.iterator();
        // Removing through the iterator lets the list shrink while it is being walked, without a
        // ConcurrentModificationException.
        while (it.hasNext()) {
            MediaAdView view = it.next();
            if (view.getAdConfig().getStatus() == AdSlot.STATUS_CLOSED) {
                TagHolder tagHolder = TagHolder.INSTANCE;
                String tag = StringDecoder.decode(new byte[]{}, 136);
                StringBuilder builder = new StringBuilder();
                DecodedAppender.appendString(new byte[]{}, 160, builder, key);
                LogWriter.log(tagHolder, tag,
                        builder.append(StringCodec.decode(new byte[]{}, 54)).append(view.getPriority()).toString(),
                        null, 4, null);
                // The view is reset before the cache drops its reference.
                view.reset();
                it.remove();
            }
        }
    }

    /**
     * Purges first so closed views are not counted, then counts only ready views through
     * entriesFor. For example, three stored views, one closed and one not ready, give 1.
     */
    private final int cachedCount(TypedValue2 slot) {
        purgeClosed(slot.getValue());
        List<MediaAdView> list = entriesFor(slot.getValue());
        return list == null ? 0 : list.size();
    }

    /**
     * Returns false with a log when preload is disabled, and false with a log when the slot is
     * already ready. Otherwise it returns true only if the slot's name is in ad states, its type
     * is in types or its value is in labels; a slot in none of these returns false with no log.
     */
    private final boolean shouldPreload(TypedValue2 slot) {
        HttpConfig.Companion settings = HttpConfig.Companion;
        boolean enabled = settings.getInstance().isPreloadEnabled();
        boolean result = false;
        if (!enabled) {
            LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 74),
                    Intrinsics.stringPlus(StringCodec.decode(new byte[]{}, 84), slot.getValue()), null, 4, null);
        } else if (isReady(slot)) {
            LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 124),
                    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 57), slot.getValue()), null, 4, null);
        } else if (settings.getInstance().getAdStates().contains(slot.getName())
                || settings.getInstance().getTypes().contains(slot.getType())
                || settings.getInstance().getLabels().contains(slot.getValue())) {
            result = true;
        }
        return result;
    }

    private final List<PreloadTask> buildRequests(RecordFilter config) {
        // The set keeps the order ad states, types, labels, and drops a slot found under more than
        // one kind when the TypedValue2 objects are equal.
        LinkedHashSet<TypedValue2> slots = new LinkedHashSet<>();
        List<TypedValue2> list = collectSlots(config, 0);
        if (list != null) {
            slots.addAll(list);
        }
        List<TypedValue2> list1 = collectSlots(config, 1);
        if (list1 != null) {
            slots.addAll(list1);
        }
        List<TypedValue2> list2 = collectSlots(config, 2);
        if (list2 != null) {
            slots.addAll(list2);
        }
        List<PreloadTask> requests;
        // No resolved slots gives null; slots that are all ready give an empty list.
        if (slots.isEmpty()) {
            requests = null;
        } else {
            requests = new ArrayList<>();
            for (TypedValue2 slot : slots) {
                // isReady goes through score, which also purges this slot's closed views.
                if (!isReady(slot)) {
                    // Built the same way as in getRequest, so both paths produce the same kind of
                    // task for a slot.
                    requests.add(new StateTracker(new HttpRequest(slot.getName(), null, null, 0L, 0, 30, null), slot,
                            null, 4, null));
                }
            }
        }
        return requests;
    }

    // Returns the cached view with the highest priority, or null.
    private final MediaAdView findBest(String key) {
        // Only ready views are compared. The comparison is strict, so ties keep the earlier view:
        // priorities 5, 7, 7 pick the first 7.
        List<MediaAdView> views = entriesFor(key);
        MediaAdView best = null;
        if (views != null) {
            Iterator<MediaAdView> it = views.iterator();
            if (it.hasNext()) {
                best = it.next();
                if (it.hasNext()) {
                    int bestPriority = best.getPriority();
                    do {
                        MediaAdView next = it.next();
                        int priority = next.getPriority();
                        if (bestPriority < priority) {
                            best = next;
                            bestPriority = priority;
                        }
                    } while (it.hasNext());
                }
            }
        }
        return best;
    }

    public final boolean isReady(TypedValue2 slot) {
        Intrinsics.checkNotNullParameter(slot, StringCodec.decode(new byte[]{}, 177));
        // For example, an SDK-ready slot with no cached views scores 1 + 0 = 1 and counts as
        // ready.
        return score(slot) > 0;
    }

    /**
     * Looks the key up as a label (kind 2), so a key known only as an ad state or type is not
     * found. Each null return is logged first with its reason.
     */
    public final PreloadTask getRequest(String key) {
        Intrinsics.checkNotNullParameter(key, StringCodec.decode(new byte[]{}, 219));
        RecordFilter config = HttpConfig.Companion.getInstance().getFilter();
        if (config == null) {
            LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 147),
                    StringDecoder.decode(new byte[]{}, 221), null, 4, null);
        } else {
            TypedValue2 slot = config.findItem(key, 2);
            if (slot == null) {
                LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 63),
                        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 30), key), null, 4, null);
            } else {
                // shouldPreload already rejects ready slots, so a task comes back only for a slot
                // that still needs loading.
                if (shouldPreload(slot)) {
                    return new StateTracker(new HttpRequest(slot.getName(), null, null, 0L, 0, 30, null), slot, null,
                            4, null);
                }
                LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 85),
                        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 237), key), null, 4, null);
            }
        }
        return null;
    }

    /**
     * Returns a new list of only the ready views, so changing it leaves the cache untouched. Null
     * means the key was never put; an empty list means no view under it is ready.
     */
    public final List<MediaAdView> entriesFor(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 150));
        List<MediaAdView> views = cache.get(key);
        ArrayList<MediaAdView> list;
        if (views == null) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (MediaAdView view : views) {
                if (view.isReady()) {
                    list.add(view);
                }
            }
        }
        return list;
    }

    public final void put(String key, MediaAdView view) {
        Intrinsics.checkNotNullParameter(key, StringCodec.decode(new byte[]{}, 59));
        Intrinsics.checkNotNullParameter(view, StringCodec.decode(new byte[]{}, 214));
        LogWriter.log(TagHolder.INSTANCE, StringCodec.decode(new byte[]{}, 37),
                Intrinsics.stringPlus(StringCodec.decode(new byte[]{}, 198), key), null, 4, null);
        // The list is created on the first put for a key. The same view can be added twice, since
        // the list allows duplicates.
        List<MediaAdView> list = cache.get(key);
        if (list == null) {
            list = new ArrayList<>();
            cache.put(key, list);
        }
        list.add(view);
    }

    public final void remove(String key, MediaAdView view) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 150));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 8));
        List<MediaAdView> list = cache.get(key);
        // An absent key or view changes nothing, and a list that becomes empty stays in the map.
        if (list != null && !list.isEmpty()) {
            list.remove(view);
        }
    }

    /**
     * Needs both a registry and a filter in HttpConfig; if either is missing it logs and returns
     * null. buildRequests can itself return null or an empty list.
     */
    public final List<PreloadTask> getRequests() {
        HttpConfig.Companion settings = HttpConfig.Companion;
        if (settings.getInstance().getRegistry() == null) {
            LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 231),
                    StringCodec.decode(new byte[]{}, 209), null, 4, null);
        } else {
            RecordFilter config = settings.getInstance().getFilter();
            if (config != null) {
                return buildRequests(config);
            }
            LogWriter.log(TagHolder.INSTANCE, StringDecoder.decode(new byte[]{}, 24),
                    StringCodec.decode(new byte[]{}, 204), null, 4, null);
        }
        return null;
    }

    public final MediaAdView prepare(TypedValue2 slot) {
        Intrinsics.checkNotNullParameter(slot, StringDecoder.decode(new byte[]{}, 112));
        // Null here means the ad manager has no ready parameters under the slot name; every later
        // use checks for that.
        AdSlot readyParam = AdManager2.getInstance().getReadyParam(slot.getName());
        TagHolder tagHolder = TagHolder.INSTANCE;
        String tag = StringCodec.decode(new byte[]{}, 114);
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 204));
        Long timeout = null;
        // Logs the ready parameters' ecpm, tag parameter and timeout, each printed as null when
        // there are no ready parameters.
        LogWriter.log(tagHolder, tag,
                builder.append(readyParam == null ? null : Integer.valueOf(readyParam.getEcpmValue()))
                .append(StringCodec.decode(new byte[]{}, 109))
                .append(readyParam == null ? (Object) null : (Object) readyParam.getParam(AdSlot.KEY_TAG))
                .append(StringCodec.decode(new byte[]{}, 24))
                .append(readyParam == null ? null : Long.valueOf(HttpConfig.Companion.getInstance().getTimeout(slot.getName()))).toString(), null, 4,
                null);
        MediaAdView view;
        // The new view wraps the SDK's ready parameters and is not added to the cache here.
        if (readyParam != null) {
            view = new MediaAdView(slot, readyParam);
        } else {
            view = null;
        }
        // Without a ready ad, fall back to the best cached view for supported types.
        MediaAdView result = view == null && ViewStateHelper.INSTANCE.isEnabled(slot.getType())
                ? findBest(slot.getValue()) : view;
        String resultTag = StringCodec.decode(new byte[]{}, 106);
        StringBuilder resultBuilder = new StringBuilder()
                .append(StringCodec.decode(new byte[]{}, 185));
        Integer priority;
        AdSlot param;
        // The second log reads its fields from the chosen result's own config, which may belong to
        // a cached view rather than to readyParam.
        if (result != null && (param = result.getAdConfig()) != null) {
            priority = param.getEcpmValue();
        } else {
            priority = null;
        }
        StringBuilder withPriority = resultBuilder.append(priority)
                .append(StringCodec.decode(new byte[]{}, 83));
        String paramTag;
        AdSlot param1;
        if (result != null && (param1 = result.getAdConfig()) != null) {
            paramTag = param1.getParam(AdSlot.KEY_TAG);
        } else {
            paramTag = null;
        }
        StringBuilder withTag = withPriority.append((Object) paramTag)
                .append(StringCodec.decode(new byte[]{}, 136));
        // timeout stays null unless the result has a config. It is looked up by the slot name, not
        // by anything on the result.
        if (result != null) {
            AdSlot param2 = result.getAdConfig();
            if (param2 != null) {
                timeout = HttpConfig.Companion.getInstance().getTimeout(slot.getName());
            }
        }
        LogWriter.log(tagHolder, resultTag, withTag.append(timeout).toString(), null, 4, null);
        return result;
    }

    /**
     * Has a side effect: the slot's closed cached views are purged and released. Both parts of the
     * score are logged.
     */
    public final int score(TypedValue2 slot) {
        Intrinsics.checkNotNullParameter(slot, StringCodec.decode(new byte[]{}, 67));
        int sdkReady = sdkReadyCount(slot);
        int cached = cachedCount(slot);
        TagHolder tagHolder = TagHolder.INSTANCE;
        String tag = StringCodec.decode(new byte[]{}, 94);
        StringBuilder builder = new StringBuilder();
        DecodedAppender.appendInt(new byte[]{}, 194, builder, sdkReady);
        LogWriter.log(tagHolder, tag,
                builder.append(StringDecoder.decode(new byte[]{}, 122))
                .append(cached).toString(), null, 4, null);
        // For example, an SDK-ready slot (1) with two ready cached views (2) scores 3.
        return sdkReady + cached;
    }

    public static final ReadyCache getInstance() {
        return companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        private final ReadyCache instanceValue() {
            return (ReadyCache) ReadyCache.getLazyInstance().getValue();
        }

        public final ReadyCache getInstance() {
            return instanceValue();
        }

        /**
         * Used only by the static field initializer; it delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
