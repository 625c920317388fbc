package app.main.ui.home.binding;

import app.core.dispatch.lifecycle.state.StateRegistry;
import app.core.sdk.feed.source.model.ActionHandler;
import app.sdk.core.feature.config.SessionConfig;

public final class FlagBroadcaster {
    public static final FlagBroadcaster INSTANCE = new FlagBroadcaster();

    private FlagBroadcaster() {
    }

    public final void applyFlag(int i, boolean state) {
        ActionHandler handler = SessionConfig.getInstance().getActionHandler();
        if (handler != null) {
            handler.onAction(i, StateRegistry.INSTANCE.getCurrent().getValue(), state);
        }
    }
}
