package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;

import app.lifecycle.AppHolder;

import java.util.List;

/**
 * Access to app folders through a document tree the user granted (the system keeps the grant): from Android 11 on
 * the scans read Android/data through that tree instead of plain files.
 */
public final class DocumentAccess {
    public static final DocumentAccess INSTANCE = new DocumentAccess();

    private DocumentAccess() {
    }

    /** True where plain file access to other apps' folders is closed (Android 11+). */
    public final boolean isScopedStorageEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** True when the scans must and can go through the granted tree. */
    public final boolean isEnabled() {
        return isScopedStorageEnabled() && getSavedUri() != null;
    }

    public final boolean hasSavedUri(Context context) {
        return savedUri(context) != null;
    }

    /** The granted tree, or null. */
    public final Uri getSavedUri() {
        return savedUri(AppHolder.Companion.getApplication());
    }

    private static Uri savedUri(Context context) {
        if (context == null) {
            return null;
        }
        List<UriPermission> permissions = context.getContentResolver().getPersistedUriPermissions();
        for (UriPermission permission : permissions) {
            if (permission.isReadPermission()) {
                return permission.getUri();
            }
        }
        return null;
    }
}
