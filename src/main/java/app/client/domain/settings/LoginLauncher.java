/*
 * Opens a navigation destination through Navigator and sends its result back to the caller. launch
 * null-checks its required arguments and hands Navigator a lambda that calls handleResult.
 * handleResult reports the request key to CallbackHandler only when the result is in the SHOWN
 * state, then forwards the result to the optional callback. launch$default fills in defaulted
 * arguments from a bit mask and then delegates to launch on the given instance.
 */
package app.client.domain.settings;

import app.module.session.handler.CallbackHandler;
import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.HttpRequest;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.core.ui.navigation.routing.Navigator;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;

import com.app.PageActivity;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LoginLauncher {
    /**
     * Sole instance, created in the static block; the private constructor prevents any other.
     */
    public static final LoginLauncher INSTANCE;

    static {
        LoginLauncher instance = new LoginLauncher();
        INSTANCE = instance;
    }

    private LoginLauncher() {
    }

    // Bit 4 of the mask defaults force to true, bit 16 drops the callback.
    public static void launch$default(LoginLauncher launcher, Context context, PageActivity.PageArgs args, boolean force, String requestKey, ValueConsumer callback, int mask, Object marker) {
        // Example: mask 20 (4|16) gives force true and a null callback, while mask 0 keeps both as
        // passed; context, args and requestKey are always used as given.
        if ((mask & 4) != 0) {
            force = true;
        }

        if ((mask & 16) != 0) {
            callback = (ValueConsumer)null;
        }

        launcher.launch(context, args, force, requestKey, callback);
    }

    /**
     * Runs once for each result Navigator passes to the lambda; CallbackHandler is told about the
     * key before the caller's callback sees the result.
     */
    private static final void handleResult(String requestKey, ValueConsumer callback, StatefulValue result) {
        Intrinsics.checkNotNullParameter(requestKey, StringDecoder.decode(new byte[]{}, 93));
        LoadState state = result.getState();
        // WhenMappings maps only SHOWN to 1; every other state maps to 0 and reaches default, so
        // only a shown result notifies CallbackHandler.
        switch(WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
            case 1:
                CallbackHandler.INSTANCE.onCallback(requestKey);
                break;
            default:
                break;
        }

        // The callback is optional, and a null one just skips forwarding.
        if (callback != null) {
            callback.accept(result);
        }

    }

    public final void launch(Context context, PageActivity.PageArgs args, boolean force, String requestKey, ValueConsumer<StatefulValue<HttpRequest>> callback) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 212));
        Intrinsics.checkNotNullParameter(args, TextDecoder.decode(new byte[]{}, 103));
        Intrinsics.checkNotNullParameter(requestKey, TextDecoder.decode(new byte[]{}, 251));
        // requestKey and callback are captured by the lambda, so handleResult runs only when
        // Navigator invokes it.
        Navigator.instance.launchDestination(context, args, force, result -> handleResult(requestKey, callback, result));
    }

    // Maps LoadState ordinals to the switch cases in handleResult.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to every LoadState value so any ordinal is a valid index; entries not set stay
            // 0.
            int[] mapping = new int[LoadState.values().length];
            mapping[LoadState.SHOWN.ordinal()] = 1;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
