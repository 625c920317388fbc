/*
 * Turns ad lifecycle callbacks into analytics events sent through EventDispatcher. Every event
 * name, parameter key and most values come from StringCipher or StringDecoder at call time.
 * Loading an item sends one event describing it: its id, a type label, its source name, its
 * category and one fixed field. Show, dismiss and click send fixed events, and click also unblocks
 * the context when it is a BlockingHost. Progress and state changes each report at most once per
 * cycle, guarded by two atomic flags that start armed and that onCreate rearms.
 */
package app.core.ads.config.session;

import app.feature.recents.core.EventDispatcher;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.sdk.feed.source.model.AdListener;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.StringPair;
import app.core.data.source.model.request.entity.HttpRequest;
import app.ui.host.BlockingHost;
import app.config.settings.store.keys.AppSettings;
import com.strings.codec.StringDecoder;

import android.content.Context;

import app.core.text.codec.cipher.StringCipher;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventTracker implements AdListener {
    // Each flag stays true until its one-shot event has been reported; onCreate resets both.
    private final AtomicBoolean startSent = new AtomicBoolean(true);
    private final AtomicBoolean stopSent = new AtomicBoolean(true);

    /**
     * Chooses one of four type labels: one for type 0, two for type 1 depending on the tag count,
     * and one for any other type. The label then joins the id, source name and category in a
     * single five-entry parameter map.
     */
    private final void reportEvent(Item item) {
        String str;
        int type = item.getType();
        if (type != 0) {
            if (type != 1) {
                str = StringCipher.decode(new byte[] {}, 209);
            } else {
                List<String> entries = item.getTags();
                // A null tag list counts as empty. So zero, one or two tags take the second
                // constant, and three or more take the first.
                str = (entries == null ? EmptyList.INSTANCE : entries).size() >= 3
                        ? StringCipher.decode(new byte[] {}, 86)
                        : StringCipher.decode(new byte[] {}, 59);
            }
        } else {
            str = StringDecoder.decode(new byte[] {}, 228);
        }
        EventDispatcher.INSTANCE.sendStaticWithParams(StringCipher.decode(new byte[] {}, 26), MapsKt.mapOf(new Pair[] {
                new Pair(StringDecoder.decode(new byte[] {}, 137), String.valueOf(item.getId())),
                new Pair(StringDecoder.decode(new byte[] {}, 238), str),
                new Pair(StringCipher.decode(new byte[] {}, 36), sourceName(item)),
                new Pair(StringDecoder.decode(new byte[] {}, 164), item.getCategory()),
                new Pair(StringDecoder.decode(new byte[] {}, 202), StringCipher.decode(new byte[] {}, 168))
        }));
    }

    // Falls back to fixed values when the item has no source or the source has no name.
    private static String sourceName(Item item) {
        StringPair source = item.getPair();
        if (source == null) {
            return StringDecoder.decode(new byte[] {}, 33);
        }
        String name = source.getFirst();
        // Only a null name is replaced, so an empty name is returned as is.
        if (name == null) {
            name = StringCipher.decode(new byte[] {}, 9);
        }
        return name;
    }

    @Override
    public void onShow(Context context, HttpRequest httpRequest) {
        // These checks throw on a null argument before any event is sent; the same pattern guards
        // every callback that takes parameters.
        Intrinsics.checkNotNullParameter(context, StringCipher.decode(new byte[] {}, 146));
        Intrinsics.checkNotNullParameter(httpRequest, StringDecoder.decode(new byte[] {}, 248));
        EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
        // The event name is read from AppSettings on each call, so it follows whatever the
        // settings hold at that moment.
        String eventName = AppSettings.INSTANCE.getShowEvent();
        String key = StringDecoder.decode(new byte[] {}, 57);
        String value = StringDecoder.decode(new byte[] {}, 67);
        eventDispatcher.sendStaticWithParams(eventName, LazyFactory.mapOf(new Pair<>(key, value)));
    }

    @Override
    public void onLoaded(Context context, Item item) {
        Intrinsics.checkNotNullParameter(context, StringCipher.decode(new byte[] {}, 63));
        Intrinsics.checkNotNullParameter(item, StringCipher.decode(new byte[] {}, 46));
        reportEvent(item);
    }

    @Override
    public void onClick(Context context, HttpRequest httpRequest) {
        Intrinsics.checkNotNullParameter(context, StringCipher.decode(new byte[] {}, 125));
        Intrinsics.checkNotNullParameter(httpRequest, StringCipher.decode(new byte[] {}, 237));
        // Intrinsics.areEqual handles a null tag, which simply skips the extra event; the click
        // event from the settings is sent either way.
        if (Intrinsics.areEqual(httpRequest.getTag(), StringDecoder.decode(new byte[] {}, 134))) {
            EventDispatcher.INSTANCE.sendText(StringCipher.decode(new byte[] {}, 192));
        }
        EventDispatcher.INSTANCE.sendText(AppSettings.INSTANCE.getClickEvent());
        // Unblocking happens after both events are sent, and only when the context itself
        // implements BlockingHost.
        if (context instanceof BlockingHost) {
            ((BlockingHost) context).setBlocked(false);
        }
    }

    @Override
    public String getCodeId() {
        // The code id is looked up from EventCodes with argument 1 on every call rather than kept
        // in a field.
        return EventCodes.INSTANCE.getCodeFor(1);
    }

    @Override
    public void onStateChanged(int oldState, boolean endOfAds, boolean contentStarted) {
        // compareAndSet lets only the first call after a reset through, even across threads. Later
        // calls send nothing, whatever their arguments. Only contentStarted chooses between the
        // two events; oldState and endOfAds are never read.
        if (this.stopSent.compareAndSet(true, false)) {
            if (contentStarted) {
                EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
                String key = StringCipher.decode(new byte[] {}, 162);
                String value = StringCipher.decode(new byte[] {}, 244);
                String text = StringCipher.decode(new byte[] {}, 231);
                eventDispatcher.sendStaticWithParams(key, LazyFactory.mapOf(new Pair<>(value, text)));
            } else {
                EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
                String key = StringDecoder.decode(new byte[] {}, 190);
                String value = StringDecoder.decode(new byte[] {}, 93);
                String text = StringCipher.decode(new byte[] {}, 53);
                eventDispatcher.sendStaticWithParams(key, LazyFactory.mapOf(new Pair<>(value, text)));
            }
        }
    }

    @Override
    public void onDismiss(Context context, Item item) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, 58));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[] {}, 12));
        // EventCodes.track receives the context before the dismiss event goes out.
        EventCodes.INSTANCE.track(context);
        EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
        String key = StringDecoder.decode(new byte[] {}, 76);
        String value = StringDecoder.decode(new byte[] {}, 67);
        String text = StringCipher.decode(new byte[] {}, 45);
        eventDispatcher.sendStaticWithParams(key, LazyFactory.mapOf(new Pair<>(value, text)));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onProgress(int progress, boolean b) {
        // Uses the same one-shot guard as onStateChanged but on startSent, so only the first
        // progress update of a cycle reports, and neither progress nor b is read.
        if (this.startSent.compareAndSet(true, false)) {
            EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
            String key = StringDecoder.decode(new byte[] {}, 203);
            String value = StringCipher.decode(new byte[] {}, 219);
            String text = StringDecoder.decode(new byte[] {}, 72);
            eventDispatcher.sendStaticWithParams(key, LazyFactory.mapOf(new Pair<>(value, text)));
        }
    }

    @Override
    public void onCreate() {
        // Rearming both flags lets the next progress callback and the next state callback each
        // report once more.
        startSent.set(true);
        stopSent.set(true);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRender(Context context, HttpRequest httpRequest) {
        // Only the arguments are checked here; rendering sends no event.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, 236));
        Intrinsics.checkNotNullParameter(httpRequest, StringDecoder.decode(new byte[] {}, 252));
    }
}
