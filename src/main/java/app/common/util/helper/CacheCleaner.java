package app.common.util.helper;

import android.content.Context;

import app.lifecycle.AppHolder;

import java.io.File;

/**
 * Clears the app's own cache folders (the internal cache dir and the external one): the "clean" step of
 * the cache tool card (ClearEntryContinuation), which then waits 700 ms and reports success.
 */
public final class CacheCleaner {
    public static final CacheCleaner INSTANCE = new CacheCleaner();

    private CacheCleaner() {
    }

    /** Deletes what the cache folders hold; the folders themselves stay. */
    public final void clean() {
        Context context = AppHolder.INSTANCE.getApplication();
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
