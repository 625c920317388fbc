/*
 * Supplies a panel action whose binding comes from the toggle-content factory and whose descriptor
 * is set up as a modal, non-animated, cancelable dialog. Both createBinding and bind reject a null
 * argument before doing anything else.
 */
package app.ui.feature.game.panel.menu.items.actions;

import app.ui.feature.game.panel.content.extra.ToggleContentFactory;

import com.strings.codec.StringDecoder;

import lang.runtime.internal.NullChecks;

import view.widget.binding.Binding;

import app.util.text.codec.impl.TextDecoder;
import app.feature.config.holder.ObjectHolder;
import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;

public final class TogglePanelAction extends ObjectHolder {
    @Override
    public Binding createBinding(ConfigEntry config) {
        NullChecks.checkNotNullParameter(config, TextDecoder.decode(new byte[]{}, 6));
        // The config is only null-checked, and the factory is always called with false whatever
        // the entry holds.
        return ToggleContentFactory.INSTANCE.create(false);
    }

    @Override
    public void bind(Descriptor descriptor) {
        NullChecks.checkNotNullParameter(descriptor, StringDecoder.decode(new byte[]{}, 160));
        descriptor.setModal(true);
        descriptor.setAnimated(false);
        descriptor.setCancelable(true);
    }
}
