/*
 * Starts pages through one shared navigator, with an ad-availability gate. Every route or
 * destination entry point ends in launchDestination. String routes are wrapped into page
 * arguments, the two LoadState-based methods reduce each result to its state, and the open
 * variants pass force as true. launchDestination either refuses the page by reporting a FAILED
 * result or starts the page activity with a ResultWrapper, which forwards each result to the
 * caller and clears the host's loading state once the page is shown. The static helpers with a
 * trailing int mask fill in defaults for omitted arguments before calling the matching instance
 * method.
 */
package app.core.ui.navigation.routing;

import app.core.data.source.model.request.entity.HttpRequest;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.engine.message.queue.AdManager;
import core.remote.sync.model.ValueConsumer;
import app.base.loading.LoadingHost;
import app.core.text.codec.cipher.StringCipher;

import android.content.Context;

import com.app.PageActivity;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class Navigator {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final Navigator instance = new Navigator();

    private Navigator() {}

    /**
     * Mask bit 4 means the force flag was omitted and defaults to true; bit 8 means the consumer
     * was omitted and defaults to null. For example, i = 12 calls startRoute with force true and
     * no consumer, while i = 0 passes both arguments unchanged. The trailing Object parameter is
     * ignored.
     */
    public static boolean startRoute$default(Navigator navigator, Context context, String str, boolean z,
            ValueConsumer valueConsumer, int i, Object obj) {
        return navigator.startRoute(context, str, (i & 4) != 0 ? true : z, (i & 8) != 0 ? null : valueConsumer);
    }

    /**
     * Passes only the result's state to a LoadState consumer; a null consumer makes this a no-op,
     * so callers need not check.
     */
    private static final void deliverResult(ValueConsumer valueConsumer, StatefulValue result) {
        if (valueConsumer != null) {
            valueConsumer.accept(result.getState());
        }
    }

    /**
     * Same mask rule as startRoute$default: bit 4 defaults force to true and bit 8 defaults the
     * consumer to null.
     */
    public static boolean startDestination$default(Navigator navigator, Context context, PageActivity.PageArgs pageArgs,
            boolean z, ValueConsumer valueConsumer, int i, Object obj) {
        return navigator.startDestination(context, pageArgs, (i & 4) != 0 ? true : z, (i & 8) != 0 ? null : valueConsumer);
    }

    /**
     * Same mask rule: bit 4 forces the page, bit 8 drops the consumer.
     */
    public static boolean launchDestination$default(Navigator navigator, Context context, PageActivity.PageArgs pageArgs,
            boolean z, ValueConsumer valueConsumer, int i, Object obj) {
        return navigator.launchDestination(context, pageArgs, (i & 4) != 0 ? true : z, (i & 8) != 0 ? null : valueConsumer);
    }

    /**
     * With no force flag here, bit 4 covers the consumer, which becomes null when set.
     */
    public static boolean openRouteAllowed$default(Navigator navigator, Context context, String str,
            ValueConsumer valueConsumer, int i, Object obj) {
        return navigator.openRouteAllowed(context, str, (i & 4) != 0 ? null : valueConsumer);
    }

    /**
     * Bit 2 defaults the consumer to null, which sends loadAd down its logging-only path.
     */
    public static void loadAd$default(Navigator navigator, String str, ValueConsumer valueConsumer, int i, Object obj) {
        navigator.loadAd(str, (i & 2) != 0 ? null : valueConsumer);
    }

    /**
     * Same mask rule: bit 4 defaults force to true, bit 8 defaults the consumer to null.
     */
    public static boolean openDestinationRoute$default(Navigator navigator, Context context, String str, boolean z,
            ValueConsumer valueConsumer, int i, Object obj) {
        return navigator.openDestinationRoute(context, str, (i & 4) != 0 ? true : z, (i & 8) != 0 ? null : valueConsumer);
    }

    /**
     * Bit 4 covers the consumer here, since there is no force flag.
     */
    public static boolean openRoute$default(Navigator navigator, Context context, String str,
            ValueConsumer valueConsumer, int i, Object obj) {
        return navigator.openRoute(context, str, (i & 4) != 0 ? null : valueConsumer);
    }

    /**
     * Adapts a LoadState consumer to launchDestination by wrapping it in a lambda. Even a null
     * consumer yields a non-null lambda, which drops results through deliverResult.
     */
    public final boolean startDestination(Context context, PageActivity.PageArgs pageArgs, boolean z,
            ValueConsumer<LoadState> valueConsumer) {
        Preconditions.checkNotNull(context, StringCipher.decode(new byte[]{}, 19));
        Preconditions.checkNotNull(pageArgs, StringDecoder.decode(new byte[]{}, 232));
        // Only the state of the result is passed on to the caller
        return launchDestination(context, pageArgs, z, result -> deliverResult(valueConsumer, result));
    }

    /**
     * Wraps a bare route string into page arguments with the other fields fixed, then hands off to
     * launchDestination with the caller's force flag and full results.
     */
    public final boolean openDestinationRoute(Context context, String str, boolean z,
            ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 3));
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 100));
        return launchDestination(context, new PageActivity.PageArgs(str, false, false, null, null, 0, 62, null), z, valueConsumer);
    }

    /**
     * Pass-through to the shared ad manager's check for this id; launchDestination makes the same
     * check with the page id.
     */
    public final boolean hasAd(String str) {
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 251));
        return AdManager.Companion.getInstance().hasAd(str);
    }

    /**
     * A consumer selects the listener-based load, which reports results to it; without one, the
     * load is started with logging instead.
     */
    public final void loadAd(String str, ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        Preconditions.checkNotNull(str, StringCipher.decode(new byte[]{}, 156));
        if (valueConsumer != null) {
            AdManager.Companion.getInstance().loadAdWithListener(str, valueConsumer);
        } else {
            AdManager.Companion.getInstance().loadAdWithLogging(str);
        }
    }

    /**
     * A true return only means the start was requested; SHOWN and other states reach the caller
     * through the ResultWrapper.
     */
    public final boolean launchDestination(Context context, PageActivity.PageArgs pageArgs, boolean z,
            ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 168));
        Preconditions.checkNotNull(pageArgs, StringDecoder.decode(new byte[]{}, 86));
        // Without the force flag the page only opens when an ad is ready for it
        if (!z && !AdManager.Companion.getInstance().hasAd(pageArgs.getId())) {
            // The refusal reports FAILED with a request built from only the page id; with no
            // consumer, the refusal shows only as the false return.
            if (valueConsumer != null) {
                valueConsumer.accept(new StatefulValue<>(new HttpRequest(pageArgs.getId(),
                        null, null, 0L, 0, 30, null),
                        LoadState.FAILED,
                        StringDecoder.decode(new byte[]{}, 114)));
            }
            return false;
        }
        // The wrapper is created even with a null consumer, so the host's loading state is still
        // cleared on SHOWN.
        PageActivity.Companion.startActivity(context, pageArgs, new ResultWrapper(context, valueConsumer));
        return true;
    }

    /**
     * Forces the route open regardless of ad availability, so the ad check in launchDestination is
     * skipped.
     */
    public final boolean openRouteAllowed(Context context, String str,
            ValueConsumer<StatefulValue<HttpRequest>> valueConsumer) {
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 16));
        Preconditions.checkNotNull(str, StringCipher.decode(new byte[]{}, 116));
        return openDestinationRoute(context, str, true, valueConsumer);
    }

    /**
     * Route form of startDestination: builds page arguments from the string and keeps the
     * LoadState-only callback.
     */
    public final boolean startRoute(Context context, String str, boolean z, ValueConsumer<LoadState> valueConsumer) {
        Preconditions.checkNotNull(context, StringCipher.decode(new byte[]{}, 99));
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 216));
        return startDestination(context, new PageActivity.PageArgs(str, false, false, null, null, 0, 62, null), z, valueConsumer);
    }

    /**
     * Always forces the page, so the callback never gets the refusal from the ad check. For
     * example, openRoute(ctx, id, cb) becomes launchDestination with force true.
     */
    public final boolean openRoute(Context context, String str, ValueConsumer<LoadState> valueConsumer) {
        Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 91));
        Preconditions.checkNotNull(str, StringDecoder.decode(new byte[]{}, 155));
        return startRoute(context, str, true, valueConsumer);
    }

    /**
     * Sits between the page activity and the caller, holding the starting context and an optional
     * callback, and reacts to each result after forwarding it.
     */
    public static final class ResultWrapper implements ValueConsumer<StatefulValue<HttpRequest>> {
        private final Context context;
        private final ValueConsumer<StatefulValue<HttpRequest>> callback;

        public ResultWrapper(Context context, ValueConsumer<StatefulValue<HttpRequest>> callback) {
            Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, 59));
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void accept(StatefulValue<HttpRequest> value) {
            Preconditions.checkNotNull(value, StringCipher.decode(new byte[]{}, 94));
            // The callback sees every result before the loading state is touched; when it is null,
            // results only drive the loading update.
            ValueConsumer<StatefulValue<HttpRequest>> valueConsumer = this.callback;
            if (valueConsumer != null) {
                valueConsumer.accept(value);
            }
            LoadState state = value.getState();
            // Only SHOWN has an effect here; every other state is just forwarded.
            switch (state) {
                case SHOWN: {
                    // The page is up, so the host stops showing its loading state
                    Context context = this.context;
                    // A context that is not a LoadingHost is left alone.
                    if (context instanceof LoadingHost) {
                        ((LoadingHost) context).setLoading(false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
