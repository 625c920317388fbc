/*
 * Turns a placement config into screen parameters and creates the step page from them, with a
 * result listener that ignores the result. The dialog is cancelable, non-floating and not full
 * screen.
 */
package app.ui.dialogs.popup.handler.kinds.builtin.step;

import app.ui.base.handler.BaseHandler;
import app.core.bridge.model.Descriptor;
import app.ui.base.model.PlacementConfig;
import app.ui.base.params.screen.ScreenParams;
import app.ui.data.remote.config.model.DisplaySettings;

import view.page.base.Page;

public final class ConfigurableHandler extends BaseHandler {
    @Override
    public Page createBinding(PlacementConfig config) {
        DisplaySettings settings = config.getSettings();
        boolean active = config.getState().isActive();
        // The first argument is a fixed 100. The active flag comes from the placement state,
        // followed by the placement's name and placement id.
        ScreenParams params = new ScreenParams(100, active, config.getName(), config.getPlacementId());
        // Settings values 1 through 4 map in order to title, subtitle, message and hint.
        params.setTitle(settings.getValue(1));
        params.setSubtitle(settings.getValue(2));
        params.setMessage(settings.getValue(3));
        params.setHint(settings.getValue(4));
        params.setBackground(settings.getBackground());
        params.setTextColor(settings.getTextColor());
        params.setButtonColor(settings.getButtonColor());
        params.setSource(config.getSource());
        return StepFragment.Companion.create(params, result -> onResult(result));
    }

    @Override
    public void configure(Descriptor descriptor) {
        descriptor.setCancelable(true);
        descriptor.setFloating(false);
        descriptor.setFullScreen(false);
    }

    private static final void onResult(Integer result) {
    }
}
