package app.core.init;

import android.app.Application;

import app.network.client.ServiceFactory;

/** Starts the app's API components from App Startup (ApiInitializer): the HTTP service factory gets the application. */
public final class AppInitHelper {
    private AppInitHelper() {
    }

    public static void init(Application application) {
        ServiceFactory.init(application);
    }
}
