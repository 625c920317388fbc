/*
 * Opens a panel menu. createBinding announces the opening through the event dispatcher, then
 * builds a close-button control. That control's selection callback sends a separate configured
 * message for each of the primary, secondary and close buttons. bind clears the descriptor's
 * padding and marks it not ready. The menu key is read once from the app settings and exposed both
 * through getKey and through getTitle on the Labels instance.
 */
package app.ui.feature.game.panel.menu.items.menus;

import app.feature.recents.core.EventDispatcher;
import app.ui.feature.game.panel.menu.items.controls.PanelControls;
import app.model.game.panel.base.common.buttons.ButtonType;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import lang.runtime.internal.NullChecks;

import view.widget.binding.Binding;

import app.util.text.codec.impl.TextDecoder;
import app.feature.config.holder.ObjectHolder;
import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;
import app.res.values.text.strings.generated.AppSettings;

public final class PanelMenu extends ObjectHolder {
    public static final Labels INSTANCE = new Labels(null);
    /**
     * Read once when the class initializes, so getKey and getTitle keep returning that first
     * value.
     */
    private static final String key = AppSettings.getMenuKey();

    public static final String getKey() {
        return key;
    }

    // Sends the message that belongs to the chosen button; other buttons are ignored.
    private static final void dispatchSelection(ButtonType type) {
        // A null type sends nothing, the same as any button without its own case.
        if (type == null) {
            return;
        }
        switch (type) {
            case PRIMARY:
                EventDispatcher.INSTANCE.sendText(AppSettings.getPrimaryMessage());
                return;
            case SECONDARY:
                EventDispatcher.INSTANCE.sendText(AppSettings.getSecondaryMessage());
                return;
            case CLOSE:
                EventDispatcher.INSTANCE.sendText(AppSettings.getCloseMessage());
                return;
            default:
                return;
        }
    }

    @Override
    public Binding createBinding(ConfigEntry entry) {
        NullChecks.checkNotNullParameter(entry, StringDecoder.decode(new byte[]{}, 167));
        // The open message goes out on every createBinding call, before the control is built.
        EventDispatcher.INSTANCE.sendText(AppSettings.getOpenMessage());
        return PanelControls.closeButton.create(TextDecoder.decode(new byte[]{}, 101), PanelMenu::dispatchSelection);
    }

    @Override
    public void bind(Descriptor descriptor) {
        NullChecks.checkNotNullParameter(descriptor, StringDecoder.decode(new byte[]{}, 102));
        descriptor.setPadding(0, 0, 0, 0);
        descriptor.setReady(false);
    }

    public static final class Labels {
        private Labels() {
        }

        public final String getTitle() {
            return PanelMenu.getKey();
        }

        public Labels(ConstructorMarker marker) {
            this();
        }
    }
}
