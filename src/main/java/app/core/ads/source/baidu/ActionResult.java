/*
 * Wraps one Baidu content-feed response as a BaseModel keyed by its tag, turning each
 * IBasicCPUData entry into an app Item. AdListener receives the SDK's load callbacks and uses an
 * AtomicBoolean so that only the first of onAdLoaded or onAdError reaches the ValueConsumer. On
 * success it stores the built items on this model through setItems before reporting the model
 * itself. Each built item whose type is not 5 gets a callback that registers its views with the
 * SDK and attaches a StatusCallback, which forwards some performance events to
 * LifecycleDispatcher. Call setPair before loading, because constructItems copies the current pair
 * into every item.
 */
package app.core.ads.source.baidu;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.strings.codec.StringDecoder;

import app.main.ui.home.binding.LifecycleDispatcher;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.core.base.diagnostics.logging.LogWriter;
import app.core.base.data.model.config.AdConfig;
import com.app.content.api.model.BaseModel;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.ViewBundle;
import app.core.sdk.feed.source.model.StringPair;
import app.core.lib.log.settings.impl.AppSettings;
import app.core.data.source.model.request.entity.HttpRequest;
import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import app.text.builder.TextAppender;
import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionResult extends BaseModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Built from the same decode call and key as the text placed between title and type in
     * constructItems' log line.
     */
    public static final String SEPARATOR = StringDecoder.decode(new byte[]{}, 207);
    private final String tag;
    /**
     * Held by reference and copied into each Item built after it is set; it is null until setPair
     * is called, so earlier items get a null pair.
     */
    private StringPair pair;

    public ActionResult(String tag) {
        super(tag);
        this.tag = tag;
    }

    /**
     * Returns a new mutable list, which is empty for null or empty input. Entries of the filtered
     * type are skipped rather than failed, so the result can be shorter than the input.
     */
    private final List<Item> constructItems(List<? extends IBasicCPUData> list) {
        ArrayList<Item> items = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return items;
        }
        for (IBasicCPUData data : list) {
            LogWriter.logDefault(AppSettings.instance,
                    TextDecoder.decode(new byte[]{}, 85),
                    TextDecoder.decode(new byte[]{}, 189) + data.getTitle()
                    + StringDecoder.decode(new byte[]{}, 207) + data.getType(), null, 4, null);
            String type = data.getType();
            // Entries of this one type are dropped unless AdConfig's strategy is enabled.
            // Intrinsics.areEqual accepts a null type without throwing.
            if (Intrinsics.areEqual(type, StringDecoder.decode(new byte[]{}, 102))
                    && !AdConfig.getStrategy().isEnabled()) {
                continue;
            }
            Item item = new Item();
            item.setTitle(data.getTitle());
            item.setSubtitle(data.getDesc());
            item.setAuthor(data.getAuthor());
            item.setFooter(data.getUpdateTime());
            item.setBody(data.getContentClickUrl());
            // Every item gets the same fixed language value, whatever the entry holds.
            item.setLanguage(StringDecoder.decode(new byte[]{}, 141));
            item.setPinned(data.isNeedDownloadApp());
            item.setSource(data.getBaiduLogoUrl());
            item.setCategory(data.getBrandName());
            item.setHotId(data.getHotId());
            item.setHotWord(data.getHotWord());
            String image = data.getImage();
            if (image != null) {
                // The SDK image URL is prefixed with a decoded constant; a null image leaves
                // imageUrl unset.
                item.setImageUrl(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 196), image));
            }
            item.setScore(data.getScore());
            // All items from this model share the one pair reference, so changing that object
            // affects all of them.
            item.setPair(pair);
            // Known types get a fixed layout; anything else is laid out by its image count.
            mapType: {
                if (type != null) {
                    // The hash code narrows the choice and equals confirms it. A string with a
                    // matching hash but different text falls through to the image-count layout
                    // below.
                    int hashCode = type.hashCode();
                    if (hashCode != -1211462926) {
                        if (hashCode != 3107) {
                            if (hashCode == 112202875
                                    && type.equals(StringDecoder.decode(new byte[]{}, 168))) {
                                item.setType(3);
                                // Type 3 uses the single thumbnail URL as its only tag, even when
                                // that URL is null.
                                item.setTags(kotlin.collections.CollectionsKt.arrayListOf(new String[]{data.getThumbUrl()}));
                                break mapType;
                            }
                        } else if (type.equals(StringDecoder.decode(new byte[]{}, 103))) {
                            // Type 4 prefers the full image list and falls back to the small
                            // images when the full list is null or empty.
                            List<String> imageUrls = data.getImageUrls();
                            item.setTags(imageUrls != null && !imageUrls.isEmpty() ? data.getImageUrls()
                                    : data.getSmallImageUrls());
                            item.setType(4);
                            break mapType;
                        }
                    } else if (type.equals(StringDecoder.decode(new byte[]{}, 138))) {
                        // Type 5 sets no tags and, below, gets no interaction callback.
                        item.setType(5);
                        break mapType;
                    }
                }
                List<String> imageUrls = data.getImageUrls();
                List<String> urls;
                if (imageUrls != null && !imageUrls.isEmpty()) {
                    urls = data.getImageUrls();
                } else {
                    urls = data.getSmallImageUrls();
                }
                // For example, three full image URLs give count 3 and type 1. No full URLs and a
                // null small list give count 0, null tags and type 0.
                int count = urls == null ? 0 : urls.size();
                item.setTags(urls);
                item.setType(count > 0 ? 1 : 0);
            }
            // Items of type 5 get no callback here, so their views are not registered with the SDK
            // and no StatusCallback is created for them.
            if (item.getType() != 5) {
                ActionResult source = this;
                // The lambda captures this entry, this model and the item, and runs later when a
                // ViewBundle is bound.
                item.setCallback(holder -> constructItems$lambda$1(data, source, item, holder));
            }
            items.add(item);
        }
        return items;
    }

    private static final void constructItems$lambda$1(IBasicCPUData data, ActionResult source, Item item,
            ViewBundle holder) {
        // Each registration creates a fresh StatusCallback bound to the same item, so binding the
        // item twice registers two callbacks.
        data.registerViewForInteraction(holder.getAnchor(), holder.getLeftViews(), holder.getRightViews(),
                source.new StatusCallback(item));
    }

    /**
     * Static bridge that lets the inner AdListener call the private constructItems.
     */
    public static final List access$constructItems(ActionResult source, List list) {
        return source.constructItems(list);
    }

    public final void setPair(StringPair pair) {
        this.pair = pair;
    }

    @Override
    public String getKey() {
        return tag;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class AdListener implements NativeCPUManager.CPUAdListener {
        private final ValueConsumer<Tagged<BaseModel>> callback;
        /**
         * Set by whichever of onAdLoaded or onAdError runs first; later load results of either
         * kind are ignored, although onAdError still logs.
         */
        private final AtomicBoolean loaded;

        public AdListener(ValueConsumer<Tagged<BaseModel>> callback) {
            this.callback = callback;
            this.loaded = new AtomicBoolean(false);
        }

        @Override
        public void onAdError(String message, int code) {
            LogWriter.logDefault(AppSettings.instance,
                    TextDecoder.decode(new byte[]{}, 121),
                    StringDecoder.decode(new byte[]{}, 205)
                    + message + TextDecoder.decode(new byte[]{}, 158) + code, null, 4, null);
            // The result is delivered only once.
            if (loaded.compareAndSet(false, true)) {
                // The SDK error code passes through unchanged, and a null message is replaced by a
                // decoded default text.
                callback.accept(Tagged.Companion.failure(code,
                        message == null ? StringDecoder.decode(new byte[]{}, 130) : message));
            }
        }

        @Override
        public void onAdLoaded(List<IBasicCPUData> list) {
            if (loaded.compareAndSet(false, true)) {
                // A null or empty result is reported as a failure with code 0. Because this
                // consumes the flag, a later onAdError is not reported.
                if (list == null || list.isEmpty()) {
                    callback.accept(Tagged.Companion.failure$default(Tagged.Companion,
                            0,
                            TextDecoder.decode(new byte[]{}, 194), 1, null));
                    return;
                }
                // The items replace this model's items before success is reported, so the consumer
                // receives a populated model. If filtering removes every entry, for example two
                // entries both of the filtered type, success is still reported with zero items.
                List items = ActionResult.access$constructItems(ActionResult.this, list);
                ActionResult.this.setItems(items);
                LogWriter.logDefault(AppSettings.instance,
                        TextDecoder.decode(new byte[]{}, 13),
                        Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 34), items.size()), null, 4, null);
                callback.accept(Tagged.Companion.success(ActionResult.this));
            }
        }

        @Override
        public void onDisLikeAdClick(int position, String reason) {
            AppSettings settings = AppSettings.instance;
            String logTag = StringDecoder.decode(new byte[]{}, 244);
            StringBuilder builder = new StringBuilder();
            // The click position is appended after a decoded prefix, and the reason follows a
            // separator.
            TextAppender.appendDecoded(new byte[]{}, 124, builder, position);
            LogWriter.logDefault(settings, logTag,
                    builder.append(TextDecoder.decode(new byte[]{}, 134)).append((Object) reason).toString(), null, 4, null);
        }

        @Override
        public void onExitLp() {
            LogWriter.logDefault(AppSettings.instance,
                    TextDecoder.decode(new byte[]{}, 124),
                    TextDecoder.decode(new byte[]{}, 162), null, 4, null);
            // The detach is dispatched with a new empty Item rather than any of this model's
            // items.
            LifecycleDispatcher.INSTANCE.dispatchDetach(ActionResult.this.getLabel(),
                    AppHolder.INSTANCE.getContext(),
                    new Item());
        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> map, NativeCPUManager.DataPostBackListener listener) {
            // A null map, or a value under the first key that does not match, returns without
            // doing anything.
            if (!Intrinsics.areEqual(map == null ? null
                    : map.get(TextDecoder.decode(new byte[]{}, 99)),
                    TextDecoder.decode(new byte[]{}, 159))) {
                return;
            }
            // The init is dispatched only when a second key also matches; other values are
            // ignored.
            if (Intrinsics.areEqual(map.get(StringDecoder.decode(new byte[]{}, 252)),
                    StringDecoder.decode(new byte[]{}, 224))) {
                LifecycleDispatcher.INSTANCE.dispatchInit(ActionResult.this.getLabel(),
                        AppHolder.INSTANCE.getContext(),
                        new HttpRequest(TextDecoder.decode(new byte[]{}, 193),
                        null, null, 0L, 0, 30, null));
            }
        }

        @Override
        public void onVideoDownloadFailed() {
            // Both video download callbacks only log and change no state.
            LogWriter.logDefault(AppSettings.instance,
                    StringDecoder.decode(new byte[]{}, 145),
                    TextDecoder.decode(new byte[]{}, 204), null, 4, null);
        }

        @Override
        public void onVideoDownloadSuccess() {
            LogWriter.logDefault(AppSettings.instance,
                    TextDecoder.decode(new byte[]{}, 85),
                    TextDecoder.decode(new byte[]{}, 118), null, 4, null);
        }
    }

    public final class StatusCallback implements IBasicCPUData.CpuNativeStatusCB {
        /**
         * The item this callback was registered for; its type decides which dispatch a performance
         * event triggers.
         */
        private final Item _item;

        public StatusCallback(Item _item) {
            this._item = _item;
        }

        @Override
        public void onAdDownloadWindowShow() {
            LogWriter.logDefault(AppSettings.instance,
                    TextDecoder.decode(new byte[]{}, 253),
                    StringDecoder.decode(new byte[]{}, 234), null, 4, null);
        }

        @Override
        public void onAdStatusChanged(String status, int progress) {
            LogWriter.logDefault(AppSettings.instance,
                    TextDecoder.decode(new byte[]{}, 42),
                    TextDecoder.decode(new byte[]{}, 32) + status
                    + StringDecoder.decode(new byte[]{}, 185) + progress, null, 4,
                    null);
        }

        @Override
        public void onNotifyPerformance(String event) {
            // On the first event, type-4 items dispatch an init request and all other items
            // dispatch an attach carrying the item.
            if (Intrinsics.areEqual(event, TextDecoder.decode(new byte[]{}, 175))) {
                if (_item.getType() == 4) {
                    LifecycleDispatcher.INSTANCE.dispatchInit(ActionResult.this.getLabel(),
                            AppHolder.INSTANCE.getContext(),
                            new HttpRequest(TextDecoder.decode(new byte[]{}, 54),
                            null, null, 0L, 0, 30, null));
                } else {
                    LifecycleDispatcher.INSTANCE.dispatchAttach(ActionResult.this.getLabel(),
                            AppHolder.INSTANCE.getContext(),
                            _item);
                }
            } else if (Intrinsics.areEqual(event, TextDecoder.decode(new byte[]{}, 70)) && _item.getType() == 4) {
                LifecycleDispatcher.INSTANCE.dispatchResponse(ActionResult.this.getLabel(),
                        AppHolder.INSTANCE.getContext(),
                        new HttpRequest(StringDecoder.decode(new byte[]{}, 101), null, null, 0L, 0, 30, null));
            }
            // Logging runs for every event, including ones that matched neither branch.
            LogWriter.logDefault(AppSettings.instance,
                    TextDecoder.decode(new byte[]{}, 70),
                    Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 64), event), null, 4, null);
        }

        /**
         * The permission and privacy callbacks only log and touch neither the item nor the
         * dispatcher.
         */
        @Override
        public void onPermissionClose() {
            LogWriter.logDefault(AppSettings.instance,
                    StringDecoder.decode(new byte[]{}, 96),
                    StringDecoder.decode(new byte[]{}, 230), null, 4, null);
        }

        @Override
        public void onPermissionShow() {
            LogWriter.logDefault(AppSettings.instance,
                    StringDecoder.decode(new byte[]{}, 108),
                    StringDecoder.decode(new byte[]{}, 63), null, 4, null);
        }

        @Override
        public void onPrivacyClick() {
            LogWriter.logDefault(AppSettings.instance,
                    StringDecoder.decode(new byte[]{}, 67),
                    TextDecoder.decode(new byte[]{}, 87), null, 4, null);
        }

        @Override
        public void onPrivacyLpClose() {
            LogWriter.logDefault(AppSettings.instance,
                    StringDecoder.decode(new byte[]{}, 41),
                    TextDecoder.decode(new byte[]{}, 8),
                    null, 4, null);
        }
    }
}
