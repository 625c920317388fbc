package com.component.tools.utils;

import app.lifecycle.AppHolder;

/**
 * Reads the app's resources through the running Application.
 */
public final class ResourceUtils {
    public static final ResourceUtils INSTANCE = new ResourceUtils();

    private ResourceUtils() {
    }

    public final String getString(int resId) {
        return AppHolder.INSTANCE.getApplication().getString(resId);
    }
}
