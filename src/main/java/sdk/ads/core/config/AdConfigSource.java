package sdk.ads.core.config;

import app.lifecycle.AppHolder;

/**
 * The key that names the app's own config asset (ConfigLoader hashes it into the asset path
 * when the plain config asset is absent): the application's package name.
 */
public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private AdConfigSource() {
    }

    public final String getKey() {
        return AppHolder.instance.getApplication().getPackageName();
    }
}
