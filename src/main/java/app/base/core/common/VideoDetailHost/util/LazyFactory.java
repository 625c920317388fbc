package app.base.core.common.VideoDetailHost.util;

import android.content.Context;

import app.lifecycle.AppHolder;

/**
 * Gives the plan DAO suppliers the application context the databases are opened with.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Context getContext() {
        return AppHolder.INSTANCE.getApplication();
    }
}
