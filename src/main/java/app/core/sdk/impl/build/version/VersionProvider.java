package app.core.sdk.impl.build.version;

import app.lifecycle.AppHolder;
import app.prefs.PackageUtils;

/** The app's version code, as the SDK config delegate reports it (AppConfig.getVersion). */
public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    private VersionProvider() {
    }

    public final int getVersion() {
        return (int) PackageUtils.INSTANCE.getCurrentVersionCode(AppHolder.INSTANCE.getApplication());
    }
}
