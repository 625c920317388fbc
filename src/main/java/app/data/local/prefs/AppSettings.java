package app.data.local.prefs;

import android.content.Context;
import android.content.res.Configuration;

/** The display settings a screen reads from its context: {@link #enabled} is whether the dark (night) theme is on. */
public final class AppSettings {
    public final boolean enabled;

    private AppSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public static AppSettings get(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new AppSettings(night == Configuration.UI_MODE_NIGHT_YES);
    }
}
