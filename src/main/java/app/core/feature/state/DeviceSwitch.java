package app.core.feature.state;

import app.api.contract.listeners.StateManager;
import app.module.settings.value.provider.CachedValue;
import app.core.common.module.service.callback.BoolCallback;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceSwitch implements StateManager.Listener {

    public static final String tagText;
    public static final Holder holder;

    static {

        holder = new Holder(null);

        tagText = StringDecoder.decode(new byte[]{
        }, 169);
    }

    @Override
    public void onChanged(boolean z) {

        BoolCallback callback = CachedValue.registry.getInstance().getTransformer();

        if (callback != null) {
            callback.onValueChanged(z);
        }

        // switching off also resets the shared state
        if (!z) {
            StateManager.getInstance().reset();
        }
    }

    public static final class Holder {

        private Holder() {
        }

        public Holder(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
