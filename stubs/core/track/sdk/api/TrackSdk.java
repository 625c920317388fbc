// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): the tracking SDK itself: it keeps its state and sends nothing.
package core.track.sdk.api;

import android.app.Application;
import android.content.Context;

import core.platform.runtime.callback.TrackInitCallback;

public final class TrackSdk {
    private static final TrackSdk INSTANCE = new TrackSdk();
    private boolean enabled;
    private Application application;
    private TrackConfig config;
    private String channel;

    private TrackSdk() {
    }

    public static TrackSdk getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void attach(Application application) {
        this.application = application;
    }

    public void init(Context context, TrackConfig config, TrackInitCallback callback, String channel, Object extra) {
        this.config = config;
        this.channel = channel;
    }

    public void flush() {
    }
}
