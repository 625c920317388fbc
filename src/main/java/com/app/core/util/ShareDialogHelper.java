package com.app.core.util;

import android.app.Application;
import android.content.pm.PackageManager;

import app.lifecycle.AppHolder;
import app.main.core.login.ExternalLinks;

/**
 * Opens the app's own pages from places that hold no context (the "mine" page, the links of the
 * agreement text): privacy policy, user agreement and feedback, each through ExternalLinks with the
 * application context; and tells the app's version code.
 */
public final class ShareDialogHelper {
    public static final ShareDialogHelper instance = new ShareDialogHelper();

    private ShareDialogHelper() {
    }

    private Application app() {
        return AppHolder.instance.getApplication();
    }

    /** The privacy policy page. */
    public final void showSignedLinkDialog() {
        ExternalLinks.INSTANCE.openPrivacyPolicy(app());
    }

    /** The user agreement page. */
    public final void showMessageDialog() {
        ExternalLinks.INSTANCE.openTerms(app());
    }

    /** The feedback page. */
    public final void showShareDialog() {
        ExternalLinks.INSTANCE.openFeedback(app());
    }

    /** The installed package's version code, or 0 when the package can't be read. */
    public final int getVersionCode() {
        Application app = app();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
