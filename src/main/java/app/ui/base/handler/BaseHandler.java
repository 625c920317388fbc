package app.ui.base.handler;

import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;
import app.feature.config.holder.ObjectHolder;
import app.ui.base.model.PlacementConfig;

import androidx.fragment.app.Fragment;

import view.page.base.Page;

/**
 * A popup kind: makes its page from the popup's placement config (the holder's value) and sets up
 * the host window for it.
 */
public abstract class BaseHandler extends ObjectHolder {

    public abstract Page createBinding(PlacementConfig config);

    public abstract void configure(Descriptor descriptor);

    @Override
    public final void bind(Descriptor descriptor) {
        configure(descriptor);
    }

    /** The page for the placement config this handler holds; null when it holds none. */
    @Override
    public final Fragment createBinding(ConfigEntry entry) {
        Object config = getValue();
        return config instanceof PlacementConfig ? createBinding((PlacementConfig) config) : null;
    }
}
