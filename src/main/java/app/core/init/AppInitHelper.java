package app.core.init;

import android.app.Application;

import app.config.provider.ProviderFactory;
import app.core.sdk.impl.device.config.AppConfig;
import app.network.client.ServiceFactory;
import app.sdk.api.SdkComponents;
import app.session.SessionManager;
import sdk.core.client.api.ApiHolder;

/** Starts the app's API components from App Startup (ApiInitializer): the HTTP service factory gets the application,
 * the sdk-signed calls their delegate and the device-scoring session its components. */
public final class AppInitHelper {
    private AppInitHelper() {
    }

    public static void init(Application application) {
        ServiceFactory.init(application);
        ApiHolder.INSTANCE.registerDelegate(new AppConfig());
        SdkComponents components = new ProviderFactory();
        SessionManager.INSTANCE.init(application, components, components.getListener());
    }
}
