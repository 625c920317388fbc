package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.content.Context;

/** Reads the app's own resources without failing when the context or the resource is missing. */
public final class ResourceHelper {
    public static final ResourceHelper INSTANCE = new ResourceHelper();

    private ResourceHelper() {
    }

    public final String getStringOrNull(int resId) {
        try {
            Context context = AppHolder.INSTANCE.getContext();
            return context == null ? null : context.getString(resId);
        } catch (RuntimeException missing) {
            return null;
        }
    }
}
