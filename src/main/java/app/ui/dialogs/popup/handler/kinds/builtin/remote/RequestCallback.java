/*
 * Forwards dispatcher events for a placement opened by RequestHandler to the superclass. Three of
 * the overrides also log an analytics event named after the placement, passing one pair of decoded
 * strings as its parameters. The placement config is fixed at construction and read on each logged
 * event.
 */
package app.ui.dialogs.popup.handler.kinds.builtin.remote;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.data.source.model.request.entity.EventDispatcher;
import app.util.text.codec.impl.TextDecoder;
import app.ui.base.model.PlacementConfig;
import app.main.core.util.Analytics;

import com.strings.codec.StringDecoder;

import kotlin.Pair;

public final class RequestCallback extends EventDispatcher {
    public final PlacementConfig config;

    public RequestCallback(PlacementConfig config) {
        super();
        this.config = config;
    }

    @Override
    public void onEvent7() {
        // This override only forwards to the superclass; unlike the other overrides, it logs
        // nothing.
        super.onEvent7();
    }

    @Override
    public void onEvent4() {
        super.onEvent4();
        Analytics.INSTANCE.logEvent(this.config.getName(), LazyFactory.of(new Pair<>(StringDecoder.decode(new byte[]{}, 73), TextDecoder.decode(new byte[]{}, 31))));
    }

    @Override
    public void onEvent3() {
        super.onEvent3();
        Analytics.INSTANCE.logEvent(this.config.getName(), LazyFactory.of(new Pair<>(TextDecoder.decode(new byte[]{}, 178), TextDecoder.decode(new byte[]{}, 38))));
    }

    @Override
    public void onEvent6() {
        super.onEvent6();
        Analytics.INSTANCE.logEvent(this.config.getName(), LazyFactory.of(new Pair<>(TextDecoder.decode(new byte[]{}, 52), TextDecoder.decode(new byte[]{}, 255))));
    }
}
