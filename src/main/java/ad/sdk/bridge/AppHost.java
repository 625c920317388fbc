package ad.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import core.ads.sdk.host.bridge.ConsentState;
import core.ads.sdk.host.bridge.EventType;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app as the ad SDK sees it: the application, the activity in front, whether ads are enabled, the
 * SDK's settings, and the listeners of host events. LifecycleBridge passes it the app's start and activities.
 */
public final class AppHost {
    private static final AppHost INSTANCE = new AppHost();
    private static final String SETTINGS = "ad_sdk_host";

    /** Hears the host's switches. */
    public interface Listener {
        void onEvent(EventType type, ConsentState consent);
    }

    private Application application;
    private WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);
    private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    private AppHost() {
    }

    public static AppHost getInstance() {
        return INSTANCE;
    }

    public static AppHost instance() {
        return INSTANCE;
    }

    private Map<String, Object> config = new HashMap<String, Object>();
    private boolean started;

    // The app's start and activities, as LifecycleBridge passes them on.

    public void applicationAttachBaseContext(Application app, Context base) {
        if (application == null) {
            application = app;
        }
    }

    public void applicationOnCreate(Application app) {
        application = app;
    }

    public void activityOnCreate(Activity activity) {
        setCurrentActivity(activity);
    }

    public void activityOnResume(Activity activity) {
        setCurrentActivity(activity);
    }

    public void activityOnPause(Activity activity) {
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    public void setConfig(Map<String, Object> settings) {
        config = settings == null ? new HashMap<String, Object>() : new HashMap<String, Object>(settings);
    }

    /** Called when the SDK starts; the host needs no work of its own then. */
    public void init() {
    }

    /** Set once the SDK's modules have started. */
    public void setStarted(boolean started) {
        this.started = started;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public Activity getActivity() {
        return currentActivity.get();
    }

    public Activity getCurrentActivity() {
        return getActivity();
    }

    /** Ads run once the host has its application (LifecycleBridge attaches it after consent). */
    public boolean isEnabled() {
        return application != null;
    }

    public boolean isSdkEnabled() {
        return isEnabled();
    }

    public boolean hasConsent() {
        return isEnabled();
    }

    /** Whether the host app is a debug build: the config is then read from the debug endpoint. */
    public boolean getConfigKey() {
        return application != null
                && (application.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Keeps the last status the device checks reported. */
    public void reportStatus(int status) {
        SharedPreferences settings = getSettings();
        if (settings != null) {
            settings.edit().putInt("status", status).apply();
        }
    }

    /** The SDK's stored settings; null before the application is attached. */
    public SharedPreferences getSettings() {
        return application == null ? null : application.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
