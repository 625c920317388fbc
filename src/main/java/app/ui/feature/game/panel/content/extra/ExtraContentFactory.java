/*
 * Singleton whose create returns a new PanelContent on each call with the bar hidden; the shown
 * state comes from BasicContentFactory.
 */
package app.ui.feature.game.panel.content.extra;

import app.ui.feature.game.panel.content.basic.PanelContent;

import view.widget.binding.Binding;

/** Makes the game panel hidden. */
public final class ExtraContentFactory {
    public static final ExtraContentFactory INSTANCE = new ExtraContentFactory();

    private ExtraContentFactory() {
    }

    public final Binding create() {
        return PanelContent.newInstance(false);
    }
}
