/*
 * Supplies a panel action whose binding comes from the basic-content factory and whose descriptor
 * is set up as a modal, non-animated, cancelable dialog. Both createBinding and bind reject a null
 * argument before doing anything else.
 */
package app.ui.feature.game.panel.menu.items.actions;

import app.ui.feature.game.panel.content.basic.BasicContentFactory;

import com.strings.codec.StringDecoder;

import lang.runtime.internal.NullChecks;

import view.widget.binding.Binding;

import app.util.text.codec.impl.TextDecoder;
import app.feature.config.holder.ObjectHolder;
import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;

public final class ShowPanelAction extends ObjectHolder {
    @Override
    public Binding createBinding(ConfigEntry entry) {
        NullChecks.checkNotNullParameter(entry, StringDecoder.decode(new byte[]{}, 109));

        // Each call goes to the shared factory singleton, and the entry is only null-checked,
        // never read.
        return BasicContentFactory.INSTANCE.create();
    }

    @Override
    public void bind(Descriptor descriptor) {
        NullChecks.checkNotNullParameter(descriptor, TextDecoder.decode(new byte[]{}, 178));

        descriptor.setModal(true);
        descriptor.setAnimated(false);
        descriptor.setCancelable(true);
    }
}
