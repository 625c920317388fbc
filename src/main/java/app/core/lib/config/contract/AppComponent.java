package app.core.lib.config.contract;

import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing.HandlerProvider;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing.IntentHandler;

/**
 * What the app's delegate (BaseApp) offers the rest of the app: the device id, the handler of incoming intents
 * (handed out through {@link HandlerProvider#getHandler()}, which the consent and hint screens read), the feature
 * flags, and the registration of its start configuration.
 */
public interface AppComponent extends HandlerProvider {
    String getDeviceId();

    IntentHandler createIntentHandler();

    void registerConfig();

    @Override
    default IntentHandler getHandler() {
        return createIntentHandler();
    }
}
