package app.service.stats.core;

import android.app.Application;

import app.lifecycle.AppHolder;

/**
 * The name the agreement sheet greets the user with (the highlighted end of its banner line): the
 * application's label.
 */
public final class AdConfigSource {
    public static final AdConfigSource INSTANCE = new AdConfigSource();

    private AdConfigSource() {
    }

    public final CharSequence getText() {
        Application app = AppHolder.instance.getApplication();
        return app.getApplicationInfo().loadLabel(app.getPackageManager());
    }
}
