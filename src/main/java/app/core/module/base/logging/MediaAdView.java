/*
 * Wraps one ad slot and its request as a BaseAdView that a list can show. createListItem gets the
 * slot's AdData from AdDataManager and builds a ListItem once through buildListItem. It keeps that
 * item behind a SoftReference, and getColumnCount and getRowCount read the same cached item.
 * startLayout runs its open, register and stats steps at most once, guarded by an atomic flag.
 * renderMixAd either renders directly for force-type requests or passes the scene to
 * AdDataManager.show. reset clears the listener and releases the slot; for force-type requests it
 * first checks whether startLayout ever ran.
 */
package app.core.module.base.logging;

import app.core.sdk.feature.presentation.base.ListItem;
import app.core.data.source.model.request.entity.TypedValue2;
import adsdk.core.common.model.ad.data.item.AdItem;
import adsdk.core.display.screen.state.AdContainer;
import sdk.module.platform.support.common.level.LogLevel;
import app.ads.common.sdk.core.stats.AdStats;
import app.core.base.diagnostics.logging.LogWriter;
import app.ads.common.util.RatioUtils;
import adsdk.core.display.screen.loader.callback.RenderListener;
import app.ads.ui.core.base.registry.AdRegistry;
import adsdk.core.display.screen.loader.view.BaseAdView;
import app.feature.ui.view.widget.UrlImageView;
import app.ads.ui.core.type.AdTypes;
import ad.manager.AdSlot;
import app.data.core.config.AdDataManager;
import app.data.core.model.AdData;
import app.data.core.model.InteractionConfig;
import app.shared.runtime.support.internal.helpers.CoroutineUtils;
import app.util.text.codec.impl.TextDecoder;
import app.text.format.core.TextFormat;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.media2.common.FileMediaItem;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.UriMediaItem;
import androidx.media2.player.MediaPlayer;

import com.strings.codec.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import support.collection.CompactMap;
import support.concurrent.future.PendingResult;
import support.media.player.PrepareFuture;
import support.media.player.SetMediaItemFuture;
import support.media.widget.PlayerView;
import support.playback.OnPreparedTask;
import support.playback.PlayerLifecycleObserver;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaAdView extends BaseAdView {
    private final AdSlot configSource;
    private final TypedValue2 request;
    private final int slotIndex;
    /**
     * Set to true at most once, by startLayout, and never set back; reset reads it to choose
     * between releasing the slot and clearing its bind state.
     */
    private final AtomicBoolean started;
    private final String logTag;
    /**
     * Copied from the slot's ecpm value when the view is built, so later changes on the slot do
     * not show up in getPriority.
     */
    private final int priority;
    /**
     * Null before the first createListItem and after a force-type reset; a soft reference also
     * lets the garbage collector drop the item under memory pressure.
     */
    private SoftReference<ListItem> cachedItem;

    public MediaAdView(TypedValue2 req, AdSlot config) {
        super();
        this.request = req;
        this.configSource = config;
        // The tag is a decoded prefix, then the request name, then a closing bracket, fixed for
        // the life of the view.
        this.logTag = TextDecoder.decode(new byte[]{}, 240) + req.getName() + ']';
        this.slotIndex = config.getAdIndex();
        this.priority = config.getEcpmValue();
        this.started = new AtomicBoolean(false);
    }

    public final TypedValue2 getRequest() {
        return this.request;
    }

    public final AdSlot getAdConfig() {
        return this.configSource;
    }

    /**
     * Only layout type 1 counts as video; every other value returns false.
     */
    public final boolean isVideoType() {
        return this.configSource.getLayoutType() == 1;
    }

    @Override
    public String getType() {
        String r = this.configSource.getType();
        return r;
    }

    public final boolean isReady() {
        return this.configSource.isReady();
    }

    /**
     * Maps the flag to bind state 1 for true and 0 for false.
     */
    public final void setFlag(boolean flag) {
        this.configSource.setBindState(flag ? 1 : 0);
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getSlotIndex() {
        return this.slotIndex;
    }

    @Override
    public int getColumnCount() {
        // Returns the cached item's key, or 0 when no item was built or the soft reference was
        // cleared.
        int n = 0;
        SoftReference<ListItem> softReference = this.cachedItem;
        if (softReference != null) {
            ListItem listItem = softReference.get();
            if (listItem != null) {
                n = listItem.getKey();
            }
        }
        return n;
    }

    @Override
    public int getRowCount() {
        // Same lookup as getColumnCount but reads the item's slot, again 0 when nothing is cached.
        int n = 0;
        SoftReference<ListItem> softReference = this.cachedItem;
        if (softReference != null) {
            ListItem listItem = softReference.get();
            if (listItem != null) {
                n = listItem.getSlot();
            }
        }
        return n;
    }

    @Override
    public ListItem createListItem(Context activity, String mediaId, LifecycleOwner lifecycleOwner,
                           RenderListener adListener) {
        ListItem existing = null;
        SoftReference<ListItem> softReference = this.cachedItem;
        if (softReference != null) {
            existing = softReference.get();
        }

        // A cache hit returns at once, so the mediaId passed now is not applied and the slot keeps
        // the tag from the first build.
        if (existing != null) {
            return existing;
        }
        AdData data = AdDataManager
                .getInstance()
                .getAdData(this.configSource);
        // Missing data raises a checked Exception that the signature does not declare; sneakyThrow
        // never returns, and the throw keyword only ends this path for the compiler's flow check.
        if (data == null) {
            throw sneakyThrow(new Exception(TextDecoder.decode(new byte[]{}, 41)));
        }
        this.configSource.setTag(mediaId);
        ListItem item = buildListItem(activity, data, lifecycleOwner, adListener);
        // Only a fresh build is cached; callers get the same instance until the reference is
        // cleared.
        this.cachedItem = new SoftReference<>(item);
        return item;
    }

    @Override
    public boolean startLayout() {
        // compareAndSet lets exactly one caller run the open steps, even when calls race; every
        // later call skips them and still returns true.
        if (this.started.compareAndSet(false, true)) {
            LogWriter.log$default(LogLevel.DEBUG, this.logTag, StringDecoder.decode(new byte[]{}, 81), null, 4, null);
            // prepareOpen runs before markOpened, and the view is registered under the request
            // value before stats are recorded.
            this.configSource.prepareOpen();
            this.configSource.markOpened();
            AdRegistry.Companion
                    .getInstance()
                    .register(this.request.getValue(), this);

            AdStats
                    .getInstance()
                    .record(this.configSource.getAdIndex());
        }
        return true;
    }

    @Override
    public boolean renderMixAd(AdItem data, AdContainer item, RenderListener adListener) {
        // The request type decides the path: force-type renders through this view, others are
        // shown by AdDataManager.
        boolean isForce = AdTypes.INSTANCE.isForceType(this.request.getType());
        LogWriter.log$default(LogLevel.DEBUG, this.logTag, TextDecoder.decode(new byte[]{}, 235) + data.getSceneId() + TextDecoder.decode(new byte[]{}, 26) + isForce, null, 4, null);
        // On the force path the listener is attached to the slot before renderAd, and no stats are
        // recorded here, unlike the show path below.
        if (isForce) {
            AdDataManager
                    .getInstance()
                    .setListener(this.configSource, adListener);
            return renderAd(data, item, adListener);
        }
        AdDataManager
                .getInstance()
                .show(data.getSceneId(), this.configSource, item, adListener);
        AdStats
                .getInstance()
                .record(this.configSource.getAdIndex());
        // Returns true whatever show does.
        return true;
    }

    /**
     * Turns AdData into a ListItem: it fills in nulls, picks a cover URL, maps the media type name
     * to a code, and builds a view when the ad has none. It then applies two ratios from the slot
     * extras and wires the view-binding and click callbacks.
     */
    private final ListItem buildListItem(Context activity, AdData data, LifecycleOwner lifecycleOwner, RenderListener adListener) {
        int position = this.configSource.getAdIndex();

        String price = data.getPrice();
        if (price == null) {
            price = "";
        }
        String channelId = data.getChannelId();
        if (channelId == null) {
            channelId = "";
        }
        String str11 = data.getId();
        // A null id is replaced by a decoded default string, not by the empty string.
        String id = str11 == null ? StringDecoder.decode(new byte[]{}, 83) : str11;
        List<String> imageUrls = data.getImageUrls();

        // The cover is a random pick from the image URLs on each build, so two builds can differ.
        // Without URLs it falls back to the content, then to "". Example: URLs [a, b] gives a or
        // b; URLs null with content "x" gives "x".
        String video = imageUrls == null ? null : CollectionsKt.randomOrNull(imageUrls, Random.Default);
        if (video == null) {
            video = data.getContent();
        }
        String cover = video == null ? "" : video;
        String content = data.getContent();

        // Empty content is replaced by the cover, so the item shows the chosen URL rather than
        // nothing.
        if (content.length() == 0) {
            content = cover;
        }
        Bitmap iconBitmap = data.getIconBitmap();
        String mediaTypeName = data.getMediaType();
        // Numeric media type code; 3 is video, 4 stands for an unknown name
        int mediaType;
        if (mediaTypeName == null) {
            mediaType = 4;
        } else {
            // The hash comparison only narrows the choice; equals decides, so a name that merely
            // shares a hash still gets code 4.
            int hash = mediaTypeName.hashCode();
            if (hash == 112202875) {
                if (mediaTypeName.equals(TextDecoder.decode(new byte[]{}, 79))) {
                    mediaType = 3;
                } else {
                    mediaType = 4;
                }
            } else if (hash == 520655887) {
                if (mediaTypeName.equals(StringDecoder.decode(new byte[]{}, 88))) {
                    mediaType = 2;
                } else {
                    mediaType = 4;
                }
            } else if (hash == -1207745587) {
                if (mediaTypeName.equals(StringDecoder.decode(new byte[]{}, 249))) {
                    mediaType = 1;
                } else {
                    mediaType = 4;
                }
            } else {
                mediaType = 4;
            }
        }
        // An ad that brings its own view keeps it unchanged; otherwise type 3 gets a video player
        // view and every other type gets a URL image.
        View adView = data.getAdView();
        if (adView == null) {
            LogWriter.log$default(LogLevel.DEBUG, this.logTag, TextDecoder.decode(new byte[]{}, 37), null, 4, null);
            if (mediaType == 3) {
                PlayerView videoView = new PlayerView(activity);
                adView = videoView;
                Bundle bundle = new Bundle();
                // Checks the metadata key-type table first: if the title key is registered with a
                // type other than 1, putting a String under it throws IllegalArgumentException.
                CompactMap keyTypes = MediaMetadata.iIllLII1LL;
                if (keyTypes.containsKey("android.media.metadata.TITLE")
                        && ((Integer) keyTypes.get("android.media.metadata.TITLE")).intValue() != 1) {
                    String message = "The " + "android.media.metadata.TITLE" + " key cannot be used to put a String";
                    throw new IllegalArgumentException(message);
                }
                bundle.putCharSequence("android.media.metadata.TITLE", "Video");
                MediaMetadata metadata = new MediaMetadata(bundle);
                // For video the cover string is parsed as the media URI.
                Uri uri = Uri.parse(cover);
                UriMediaItem.Builder itemBuilder = new UriMediaItem.Builder(uri);
                itemBuilder.mMetadata = metadata;
                UriMediaItem createMedia = new UriMediaItem(itemBuilder);
                // Each build creates its own MediaPlayer; only the lifecycle observer added below,
                // when an owner with a lifecycle is given, is tied to it.
                MediaPlayer player = new MediaPlayer(activity);
                videoView.setPlayer(player);
                if ((Object) createMedia instanceof FileMediaItem) {
                    FileMediaItem fileItem = (FileMediaItem) (Object) createMedia;
                    throw null;
                }
                // Queue the media item unless the player is already closed
                Object itemLock = player.Ili1L11LI;
                setItem: {
                    synchronized (itemLock) {
                        if (player.iIiIli1IL) {
                            player.iiIli11lLiI1();
                            break setItem;
                        }
                    }
                    player.I1lLlIiIII1(new SetMediaItemFuture(player, player.EvreZa_3, createMedia));
                }
                // Queue the prepare call the same way
                Object prepareLock = player.Ili1L11LI;
                PendingResult prepareResult;
                prepare: {
                    synchronized (prepareLock) {
                        if (player.iIiIli1IL) {
                            prepareResult = player.iiIli11lLiI1();
                            break prepare;
                        }
                    }
                    PrepareFuture prepareFuture = new PrepareFuture(player, player.EvreZa_3);
                    prepareResult = prepareFuture;
                    player.I1lLlIiIII1(prepareFuture);
                }
                // OnPreparedTask runs once preparation finishes, on a single-thread executor
                // created for this one call.
                prepareResult.addListener(new OnPreparedTask(player), Executors.newSingleThreadExecutor());
                if (lifecycleOwner != null) {
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(new PlayerLifecycleObserver(player));
                    }
                }
            } else {
                UrlImageView imageView = new UrlImageView(activity);
                adView = imageView;
                // The image is cropped to fill the view and loaded from the cover URL.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageUrl(cover);
            }
        }

        // The item's position is the slot's ad index read at build time.
        ListItem listItem = new ListItem(position, price, channelId, adView, mediaType, data.getImageUrls(), id, content, iconBitmap);
        // Both ratios come from string extras; a missing or unparsable value becomes 0. Example:
        // "1.5" gives 1.5f, "abc" gives 0.
        String it = (String) getAdConfig().getExtras().get(TextDecoder.decode(new byte[]{}, 21));
        Float parsed = (it == null) ? null : CoroutineUtils.toFloatOrNull(it);
        float primaryRatio = (parsed == null) ? 0 : parsed.floatValue();
        it = (String) getAdConfig().getExtras().get(TextDecoder.decode(new byte[]{}, 132));
        parsed = (it == null) ? null : CoroutineUtils.toFloatOrNull(it);
        float secondaryRatio = (parsed == null) ? 0 : parsed.floatValue();

        // The primary ratio becomes the item's index and the secondary one its column span, both
        // through RatioUtils.toRatio.
        listItem.setIndex(
                RatioUtils.INSTANCE.toRatio(primaryRatio));
        listItem.setColumnSpan(
                RatioUtils.INSTANCE.toRatio(secondaryRatio));
        LogLevel level = LogLevel.DEBUG;
        String str12 = this.logTag;
        StringBuilder sb = new StringBuilder();
        TextFormat.appendDecoded(new byte[]{}, 116, sb, mediaType);
        LogWriter.log$default(level, str12, sb.append(StringDecoder.decode(new byte[]{}, 6)).append(primaryRatio).append(TextDecoder.decode(new byte[]{}, 0)).append(secondaryRatio).toString(), null, 4, null);
        // The price param is lowercased with Locale.ROOT so the note does not change with the
        // device language; a missing param gives "".
        String str1 = this.getAdConfig().getParam(AdSlot.KEY_PRICE);
        String showDebugDefaultFloor;
        if (str1 == null) {
            showDebugDefaultFloor = "";
        } else {
            showDebugDefaultFloor = str1.toLowerCase(Locale.ROOT);
        }
        listItem.setNote(showDebugDefaultFloor);
        // The lambdas capture this item, its data and the listener; registerViews runs only when
        // the ListItem invokes the grouped-views callback.
        listItem.setGroupedViews((corner, child) -> {
            registerViews(listItem, data, corner, child);
        });
        listItem.setClickListener((v) -> {
            notifyClick(adListener, v);
        });
        return listItem;
    }

    /**
     * Forwards a click to the listener with default arguments; a null listener ignores the click.
     */
    private static void notifyClick(RenderListener listener, View view) {
        if (listener != null) {
            RenderListener.onClicked$default(listener, null, 1, null);
        }
    }

    /**
     * Reads integer options from the item's extras, where a missing or non-Integer value counts as
     * 0, builds an interaction config on the given container, and binds the views to the ad data.
     */
    private static void registerViews(ListItem listItem, AdData data, ViewGroup hotsBar, List<? extends View> views) {
        Object obj = listItem.getExtra(TextDecoder.decode(new byte[]{}, 49));
        Integer reservedOption = obj instanceof Integer ? (Integer) obj : null;
        if (reservedOption != null) {
            reservedOption.intValue();
        }

        obj = listItem.getExtra(StringDecoder.decode(new byte[]{}, 16));
        Integer clickOption = obj instanceof Integer ? (Integer) obj : null;
        int clickOption2 = clickOption == null ? 0 : clickOption.intValue();
        obj = listItem.getExtra(TextDecoder.decode(new byte[]{}, 62));
        Integer touchOption = obj instanceof Integer ? (Integer) obj : null;
        int touchOption2 = touchOption == null ? 0 : touchOption.intValue();
        obj = listItem.getExtra(TextDecoder.decode(new byte[]{}, 137));
        Integer effectOption = obj instanceof Integer ? (Integer) obj : null;
        int effectOption2 = effectOption == null ? 0 : effectOption.intValue();
        obj = listItem.getExtra(TextDecoder.decode(new byte[]{}, 53));
        Integer timingOption = obj instanceof Integer ? (Integer) obj : null;
        int timingOption2 = timingOption == null ? 0 : timingOption.intValue();
        obj = listItem.getExtra(TextDecoder.decode(new byte[]{}, 172));
        Integer sizeOption = obj instanceof Integer ? (Integer) obj : null;
        int sizeOption2 = sizeOption == null ? 0 : sizeOption.intValue();
        obj = listItem.getExtra(TextDecoder.decode(new byte[]{}, 208));
        Integer layoutOption = obj instanceof Integer ? (Integer) obj : null;

        InteractionConfig interactionConfig = new InteractionConfig.Builder(hotsBar)
                .setClickOption(clickOption2)
                .setTouchOption(touchOption2)
                .setEffectOption(effectOption2)
                .setSizeOption(sizeOption2)
                .setLayoutOption(layoutOption == null ? 0 : layoutOption.intValue())
                .setTimingOption(timingOption2)
                .build();

        // Views are bound before the interaction config is applied; each call uses a fresh
        // match-parent layout (-1, -1) in both directions.
        data.bindViews(hotsBar, views, new FrameLayout.LayoutParams(-1, -1));
        data.bindInteraction(interactionConfig, views, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public void reset() {
        // The base reset runs first, then the slot's listener is cleared so no callbacks reach the
        // old listener.
        super.reset();
        AdDataManager
            .getInstance()
            .setListener(this.configSource, (RenderListener) null);
        // Force-type: the cache is dropped so the next createListItem rebuilds. A started view
        // releases its slot, while one never started only has its bind state cleared. Since
        // started is never set back, startLayout will not rerun its steps.
        if (AdTypes.INSTANCE.isForceType(this.request.getType())) {
            this.cachedItem = null;
            LogWriter.log$default(LogLevel.DEBUG, this.logTag, TextDecoder.decode(new byte[]{}, 38) + this.started.get(), null, 4, null);
            if (this.started.get()) {
                AdDataManager
                        .getInstance()
                        .release(this.configSource);
            } else {
                this.setFlag(false);
            }
        } else {
            // Other types always release the slot but keep the cached item.
            AdDataManager
                    .getInstance()
                    .release(this.configSource);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
