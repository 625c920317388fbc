/*
 * Singleton whose create returns a new PanelContent on each call, with the bottom bar visible.
 */
package app.ui.feature.game.panel.content.basic;

import view.widget.binding.Binding;

/** Makes the game panel shown. */
public final class BasicContentFactory {
    public static final BasicContentFactory INSTANCE = new BasicContentFactory();

    private BasicContentFactory() {
    }

    public final Binding create() {
        return PanelContent.newInstance(true);
    }
}
