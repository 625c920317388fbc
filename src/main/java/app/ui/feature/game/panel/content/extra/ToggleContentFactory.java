package app.ui.feature.game.panel.content.extra;

import app.ui.feature.game.panel.content.basic.PanelContent;

import view.widget.binding.Binding;

/** Makes the game panel in the other state than the one given. */
public final class ToggleContentFactory {
    public static final ToggleContentFactory INSTANCE = new ToggleContentFactory();

    private ToggleContentFactory() {
    }

    public final Binding create(boolean shown) {
        return PanelContent.newInstance(!shown);
    }
}
