/*
 * Builds the remote screen for a placement only when a unit id is available and the ad manager
 * reports an ad for it. It wires in a RequestCallback so later events are logged against the
 * placement name. Otherwise it logs a decoded message and returns no page. The dialog is set
 * cancelable, non-floating and not full screen.
 */
package app.ui.dialogs.popup.handler.kinds.builtin.remote;

import app.core.engine.message.queue.AdManager;
import app.ui.base.handler.BaseHandler;
import app.core.bridge.model.Descriptor;
import app.ui.base.model.PlacementConfig;
import app.ui.base.service.LogManager;
import app.ui.base.service.UnitIdProvider;
import app.ui.data.remote.config.model.DisplaySettings;
import app.ui.dialogs.popup.handler.kinds.builtin.launch.RemoteScreen;

import com.strings.codec.StringDecoder;

import view.page.base.Page;

public final class RequestHandler extends BaseHandler {
    @Override
    public Page createBinding(PlacementConfig config) {
        DisplaySettings settings = config.getSettings();
        String unitId = UnitIdProvider.Instance.getUnitId();
        // An empty unit id short-circuits before hasAd is queried.
        if (!(unitId.length() == 0) && AdManager.Companion.getInstance().hasAd(unitId)) {
            return RemoteScreen.Companion.open(unitId, settings, new RequestCallback(config));
        }
        LogManager.Instance.getLogger().log(StringDecoder.decode(new byte[]{}, 186));
        return null;
    }

    @Override
    public void configure(Descriptor descriptor) {
        descriptor.setCancelable(true);
        descriptor.setFloating(false);
        descriptor.setFullScreen(false);
    }
}
