/*
 * Turns listener callbacks into events sent through EventDispatcher, mostly as a name plus a map
 * of parameters. onLoaded builds the richest payload from the loaded Item through buildPayload,
 * while the other callbacks send mostly fixed names and values. Two shared flags make the first
 * onProgress and the first onStateChanged after construction or onCreate report once each, so
 * onCreate must run to re-arm them for a new cycle.
 */
package app.core.ads.config.session;

import app.feature.recents.core.EventDispatcher;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.sdk.feed.source.model.AdListener;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.StringPair;
import app.core.data.source.model.request.entity.HttpRequest;

import android.content.Context;

import com.strings.codec.StringDecoder;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import runtime.internal.checks.Checks;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PushEventHandler implements AdListener {
    // Each flag lets its event be reported only once until onCreate resets it.
    private final AtomicBoolean startPending = new AtomicBoolean(true);
    /**
     * Cleared by the first onStateChanged call whatever its completed value, so a later completion
     * after an early failure is never reported.
     */
    private final AtomicBoolean stopPending = new AtomicBoolean(true);

    /**
     * Chooses a category from the item type: 0 and any type other than 1 each get their own
     * constant, and type 1 splits on tag count, e.g. three or more tags take the first branch and
     * two take the second. Null tags count as an empty list, so size 0 and the second branch.
     */
    private void buildPayload(Item item) {
        String category;
        int type = item.getType();
        if (type == 0) {
            category = StringDecoder.decode(new byte[]{}, 205);
        } else if (type == 1) {
            List<String> tags = item.getTags();
            category = (tags != null ? tags : EmptyList.INSTANCE).size() >= 3 ? StringDecoder.decode(new byte[]{}, 2) :
                    app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 56);
        } else {
            category = StringDecoder.decode(new byte[]{}, 44);
        }

        String id = String.valueOf(item.getId());
        StringPair pair = item.getPair();
        String first;
        // A missing pair and a pair whose first value is null get different fallbacks, so the two
        // cases stay apart in the event.
        if (pair == null) {
            first = StringDecoder.decode(new byte[]{}, 86);
        } else {
            first = pair.getFirst();
            if (first == null) {
                first = app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 47);
            }
        }

        // Sends one event with five entries: id, category, first, the item title unchanged, and a
        // fixed last value.
        EventDispatcher.INSTANCE.sendStaticWithParams(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 211), MapsKt.mapOf(new kotlin.Pair<>(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 202), id), new kotlin.Pair<>(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 34), category), new kotlin.Pair<>(StringDecoder.decode(new byte[]{}, 218), first), new kotlin.Pair<>(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 41), item.getTitle()), new kotlin.Pair<>(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 2), StringDecoder.decode(new byte[]{}, 209))));
    }

    @Override
    public void onShow(Context context, HttpRequest request) {
        Checks.checkParameter(context, StringDecoder.decode(new byte[]{}, 101));
        Checks.checkParameter(request, StringDecoder.decode(new byte[]{}, 230));
        // The event name comes from AppSettings rather than a fixed constant, unlike most events
        // here.
        EventDispatcher.INSTANCE.sendStaticWithParams(app.config.settings.store.keys.AppSettings.INSTANCE.getShowEvent(), LazyFactory.mapOf(new kotlin.Pair<>(StringDecoder.decode(new byte[]{}, 183), app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 139))));
    }

    @Override
    public void onLoaded(Context context, Item item) {
        Checks.checkParameter(context, StringDecoder.decode(new byte[]{}, 241));
        Checks.checkParameter(item, StringDecoder.decode(new byte[]{}, 47));
        buildPayload(item);
    }

    @Override
    public void onClick(Context context, HttpRequest request) {
        Checks.checkParameter(context, StringDecoder.decode(new byte[]{}, 109));
        Checks.checkParameter(request, app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 226));
        // A request with this tag produces two events, the tag-specific one and then the general
        // click event.
        if (Checks.areEqual(request.getTag(), app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 251)))
            EventDispatcher.INSTANCE.sendStatic(StringDecoder.decode(new byte[]{}, 49));

        EventDispatcher.INSTANCE.sendStatic(app.config.settings.store.keys.AppSettings.INSTANCE.getClickEvent());
    }

    @Override
    public String getCodeId() {
        // Delegates to EventCodes with index 0.
        return EventCodes.INSTANCE.getCodeFor(0);
    }

    @Override
    public void onStateChanged(int state, boolean fromCache, boolean completed) {
        // compareAndSet lets only one caller through even if callbacks arrive on several threads;
        // state and fromCache are ignored.
        if (!stopPending.compareAndSet(true, false))
            return;

        // completed only picks which of two fixed events is sent.
        if (completed)
            EventDispatcher.INSTANCE.sendStaticWithParams(StringDecoder.decode(new byte[]{}, 8), LazyFactory.mapOf(new kotlin.Pair<>(StringDecoder.decode(new byte[]{}, 253), StringDecoder.decode(new byte[]{}, 32))));
        else EventDispatcher.INSTANCE.sendStaticWithParams(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 120), LazyFactory.mapOf(new kotlin.Pair<>(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 78))));
    }

    @Override
    public void onDismiss(Context context, Item item) {
        Checks.checkParameter(context, StringDecoder.decode(new byte[]{}, 171));
        Checks.checkParameter(item, StringDecoder.decode(new byte[]{}, 18));
        // EventCodes.track runs before the dismissal event is dispatched.
        EventCodes.INSTANCE.track(context);
        EventDispatcher.INSTANCE.sendStaticWithParams(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 35), LazyFactory.mapOf(new kotlin.Pair<>(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 195))));
    }

    @Override
    public void onProgress(int progress, boolean fromCache) {
        // Only the first progress callback after a reset reports; the progress value itself is
        // never used.
        if (startPending.compareAndSet(true, false))
            EventDispatcher.INSTANCE.sendStaticWithParams(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 176), LazyFactory.mapOf(new kotlin.Pair<>(app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 241))));
    }

    @Override
    public void onCreate() {
        // Without this reset each flag would stay false after its first use, and no later cycle
        // would report start or stop.
        startPending.set(true);
        stopPending.set(true);
    }

    @Override
    public void onRender(Context context, HttpRequest request) {
        // Only checks its arguments; no event is sent on render.
        Checks.checkParameter(context, app.core.text.codec.cipher.StringCipher.decode(new byte[]{}, 87));
        Checks.checkParameter(request, StringDecoder.decode(new byte[]{}, 43));
    }

    @Override
    public void onDestroy() {}

    @Override
    public void onResume() {}
}
