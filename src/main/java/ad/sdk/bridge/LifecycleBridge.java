/*
 * Forwards the host app's Application and Activity lifecycle events to AppHost and to whichever
 * optional hooks ModuleRegistry holds, each null-checked and called in a fixed order. The host is
 * expected to call attachBaseContext, then initOnApplicationCreate, which registers lifecycle
 * callbacks so that activity create, resume, pause and destroy arrive here on their own. Activity
 * events are dropped until initialize runs, except the latest resumed activity, which is kept and
 * replayed once initialization finishes. All state is static and shared, with one-shot flags
 * guarding each entry point; activities whose names match the asset-loaded filter list are never
 * forwarded.
 */
package ad.sdk.bridge;

import app.util.strings.builder.TextBuilder;
import app.util.text.codec.bytes.ByteDecoder;
import app.sdk.platform.internal.config.Settings;
import app.sdk.platform.internal.modules.ModuleRegistry;
import app.net.callbacks.Notifier;
import app.sdk.platform.internal.modules.init.AppInitializer;
import app.assets.crypto.FileUtil;
import app.assets.crypto.Logger;
import app.assets.crypto.ProcessUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.stub.EventReporter;
import com.strings.codec.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LifecycleBridge {
    /**
     * Set by the first initOnApplicationCreate call so that later calls return at once.
     */
    private static boolean appCreated = false;
    private static boolean baseContextAttached = false;
    /**
     * Gates activity create, resume, pause and destroy; it is set once by initialize and never
     * cleared.
     */
    private static boolean initialized = false;
    /**
     * Holds only the most recent activity resumed before initialize, since each earlier one is
     * overwritten; initialize replays it and then clears it.
     */
    private static Activity pendingActivity = null;
    /**
     * Supplied to initialize; while null, activateSdk skips serviceHook.init and Settings keeps
     * whatever config it already had.
     */
    private static SdkConfig config = null;
    /**
     * Stays null until loadFilterConfig finds the key in the asset, and while null every activity
     * is allowed.
     */
    private static JSONArray filterNames = null;

    private LifecycleBridge() {
    }

    /**
     * Empty, like onActivityStop and onActivityEvent, so callers get no forwarding from it.
     */
    public static void onActivityStart(Activity activity) {
    }

    /**
     * Before initialize, the activity is only remembered and nothing is forwarded. Afterwards
     * AppHost is told first, then the hooks in registry order, provided the activity passes the
     * name filter.
     */
    public static void dispatchActivityResume(Activity activity) {
        if (!initialized) {
            pendingActivity = activity;
            return;
        }
        if (initialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
            AppHost.getInstance().activityOnResume(activity);
            if (ModuleRegistry.lifecycleHook != null) {
                ModuleRegistry.lifecycleHook.onResume(activity);
            }
            if (ModuleRegistry.serviceHook != null) {
                ModuleRegistry.serviceHook.onResume(activity);
            }
            if (ModuleRegistry.activityCallbacks != null) {
                ModuleRegistry.activityCallbacks.onResume(activity);
            }
            if (ModuleRegistry.fragmentHook != null) {
                ModuleRegistry.fragmentHook.onResume(activity);
            }
            if (ModuleRegistry.adConfigSource != null) {
                ModuleRegistry.adConfigSource.onResume(activity);
            }
            if (ModuleRegistry.coroutineUtils != null) {
                ModuleRegistry.coroutineUtils.onResume(activity);
            }
            if (ModuleRegistry.extraHook != null) {
                ModuleRegistry.extraHook.onResume(activity);
            }
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Notifies every present hook with no process check, unlike the attach dispatch that follows
     * it in attachBaseContext.
     */
    private static void dispatchBaseContextAttached() {
        if (ModuleRegistry.lifecycleHook != null) {
            ModuleRegistry.lifecycleHook.onBaseContextAttached();
        }
        if (ModuleRegistry.serviceHook != null) {
            ModuleRegistry.serviceHook.onBaseContextAttached();
        }
        if (ModuleRegistry.activityCallbacks != null) {
            ModuleRegistry.activityCallbacks.onBaseContextAttached();
        }
        if (ModuleRegistry.fragmentHook != null) {
            ModuleRegistry.fragmentHook.onBaseContextAttached();
        }
        if (ModuleRegistry.adConfigSource != null) {
            ModuleRegistry.adConfigSource.onBaseContextAttached();
        }
        if (ModuleRegistry.coroutineUtils != null) {
            ModuleRegistry.coroutineUtils.onBaseContextAttached();
        }
        if (ModuleRegistry.extraHook != null) {
            ModuleRegistry.extraHook.onBaseContextAttached();
        }
    }

    /**
     * Logs a fixed message and then calls EventReporter.readFlag, once per activateSdk call.
     */
    private static void sendStartupEvent(android.content.Context context) {
        String logPrefix = ByteDecoder.decode(new byte[0], 98);
        String logMessage = ByteDecoder.decode(new byte[0], 156);
        Logger.logInfo(logPrefix, logMessage);
        EventReporter.readFlag();
    }

    // Activities whose name matches an entry of the configured filter list are skipped.
    private static boolean isActivityAllowed(String activityName) {
        String logMessage = TextBuilder.decodeTo(new byte[0],
                172, new StringBuilder(), activityName);
        String logPrefix = ByteDecoder.decode(new byte[0], 130);
        Logger.logInfo(logPrefix, logMessage);
        // An empty or null name, or a missing filter list, skips matching, so the activity is
        // allowed.
        if (!TextUtils.isEmpty(activityName) && filterNames != null) {
            for (int i = 0; i < filterNames.length(); i++) {
                try {
                    // The lowercased name is also what the final log line reports.
                    activityName = activityName.toLowerCase();
                    String filter = filterNames.getString(i).toLowerCase();
                    // Matching is case-insensitive substring in either direction: for
                    // "com.app.MainActivity" a filter "Main" matches, and so does
                    // "com.app.MainActivity.Extra"; an empty filter entry is ignored.
                    if (!TextUtils.isEmpty(filter)
                            && (activityName.contains(filter) || filter.contains(activityName))) {
                        String skipPrefix = StringDecoder.decode(new byte[0], 245);
                        String skipMessage = StringDecoder.decode(new byte[0], 157) + activityName;
                        Logger.logInfo(skipPrefix, skipMessage);
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String resultMessage = TextBuilder.decodeWith(new byte[0], 55,
                new StringBuilder(), activityName);
        String resultPrefix = StringDecoder.decode(new byte[0], 17);
        Logger.logInfo(resultPrefix, resultMessage);
        return true;
    }

    /**
     * Reads a JSON asset and keeps its array of name filters; if parsing throws a JSONException,
     * filterNames is left unchanged.
     */
    private static void loadFilterConfig(Context context) {
        String jsonStr = FileUtil.readAsset(StringDecoder.decode(new byte[0], 19), context);
        try {
            JSONObject root = new JSONObject(jsonStr);
            if (root.has(StringDecoder.decode(new byte[0], 90))) {
                filterNames = root.getJSONArray(ByteDecoder.decode(new byte[0], 4));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static SdkConfig getConfig() {
        return config;
    }

    /**
     * Runs at most once. AppHost and lifecycleHook are notified in every process, serviceHook and
     * activityCallbacks only in the main process, then the remaining hooks, then the filter list
     * is loaded and activity callbacks are registered.
     */
    public static void initOnApplicationCreate(Application app) {
        if (appCreated) {
            return;
        }
        appCreated = true;
        String logMessage = StringDecoder.decode(new byte[0], 168) + app;
        String logPrefix = ByteDecoder.decode(new byte[0], 211);
        Logger.log(logPrefix, logMessage);
        AppHost.getInstance().applicationOnCreate(app);
        if (ModuleRegistry.lifecycleHook != null) {
            ModuleRegistry.lifecycleHook.onApplicationCreate(app);
        }
        if (ProcessUtil.isMainProcess(app)) {
            if (ModuleRegistry.serviceHook != null) {
                ModuleRegistry.serviceHook.onApplicationCreate(app);
            }
            if (ModuleRegistry.activityCallbacks != null) {
                ModuleRegistry.activityCallbacks.onApplicationCreate(app);
            }
            // Overrides the level 0 that attachBaseContext set in the main process.
            StatsLogger.setLevel(1);
        }
        if (ModuleRegistry.fragmentHook != null) {
            ModuleRegistry.fragmentHook.onApplicationCreate(app);
        }
        if (ModuleRegistry.adConfigSource != null) {
            ModuleRegistry.adConfigSource.onApplicationCreate(app);
        }
        if (ModuleRegistry.extraHook != null) {
            ModuleRegistry.extraHook.onApplicationCreate(app);
        }
        if (ModuleRegistry.componentHolder != null) {
            ModuleRegistry.componentHolder.onApplicationCreate(app);
        }
        // Loaded before callbacks are registered, so that the first forwarded activity is already
        // checked against the list.
        loadFilterConfig(app);
        // Only created, resumed, paused and destroyed are forwarded; the other callbacks are
        // empty.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LifecycleBridge.dispatchActivityCreate(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LifecycleBridge.dispatchActivityResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LifecycleBridge.dispatchActivityPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LifecycleBridge.dispatchActivityDestroy(activity);
            }
        });
    }

    /**
     * Runs once; later calls are ignored, even with a different config. Setting initialized early
     * means the pending-activity replay at the end passes the gate in dispatchActivityCreate and
     * dispatchActivityResume.
     */
    public static void initialize(final android.content.Context context, SdkConfig config) {
        if (!initialized) {
            LifecycleBridge.config = config;
            initialized = true;

            if (config != null) {
                Settings.getInstance().setConfig(config.getSettings());
            }

            AppHost splashAgent = AppHost.getInstance();
            splashAgent.setConfig(config != null ? config.getSettings() : null);

            // Gives AppHost the activity seen before initialization before its init runs.
            if (pendingActivity != null) {
                splashAgent.setCurrentActivity(pendingActivity);
            }
            splashAgent.init();

            if (ModuleRegistry.lifecycleHook != null) {
                ModuleRegistry.lifecycleHook.init(context);
            }

            // With a componentHolder, activation waits until its notifier fires startSdk; without
            // one, activateSdk runs here, before the fragment, coroutine and extra hooks are
            // initialized.
            if (ModuleRegistry.componentHolder != null) {
                ModuleRegistry.componentHolder.setNotifier(new Notifier() {
                    @Override
                    public void onNotify() {
                        LifecycleBridge.startSdk(context);
                    }
                });
                ModuleRegistry.componentHolder.init(context);
            } else {
                activateSdk(context);
            }

            if (ModuleRegistry.fragmentHook != null) {
                ModuleRegistry.fragmentHook.init(context);
            }
            if (ModuleRegistry.coroutineUtils != null) {
                ModuleRegistry.coroutineUtils.init(context);
            }
            if (ModuleRegistry.extraHook != null) {
                ModuleRegistry.extraHook.init(context);
            }

            // Replays create and then resume for the stored activity, so the hooks see the usual
            // order even though its real create happened before initialization.
            if (pendingActivity != null) {
                dispatchActivityCreate(pendingActivity);
                dispatchActivityResume(pendingActivity);
                pendingActivity = null;
            }
        }
    }

    /**
     * Uses the same initialized check and name filter as create and resume, and sends the event to
     * AppHost and then to each present hook.
     */
    public static void dispatchActivityPause(Activity activity) {
        if (initialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
            AppHost.getInstance().activityOnPause(activity);
            if (ModuleRegistry.lifecycleHook != null) {
                ModuleRegistry.lifecycleHook.onPause(activity);
            }
            if (ModuleRegistry.serviceHook != null) {
                ModuleRegistry.serviceHook.onPause(activity);
            }
            if (ModuleRegistry.activityCallbacks != null) {
                ModuleRegistry.activityCallbacks.onPause(activity);
            }
            if (ModuleRegistry.fragmentHook != null) {
                ModuleRegistry.fragmentHook.onPause(activity);
            }
            if (ModuleRegistry.adConfigSource != null) {
                ModuleRegistry.adConfigSource.onPause(activity);
            }
            if (ModuleRegistry.coroutineUtils != null) {
                ModuleRegistry.coroutineUtils.onPause(activity);
            }
            if (ModuleRegistry.extraHook != null) {
                ModuleRegistry.extraHook.onPause(activity);
            }
        }
    }

    /**
     * Not gated by initialized or by the name filter, and only adConfigSource and fragmentHook
     * receive it.
     */
    public static void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (ModuleRegistry.adConfigSource != null) {
            ModuleRegistry.adConfigSource.onActivityResult(activity, requestCode, resultCode, data);
        }
        if (ModuleRegistry.fragmentHook != null) {
            ModuleRegistry.fragmentHook.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public static void dispatchActivityCreate(Activity activity) {
        if (initialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
            AppHost.getInstance().activityOnCreate(activity);
            if (ModuleRegistry.lifecycleHook != null) {
                ModuleRegistry.lifecycleHook.onCreate(activity);
            }
            if (ModuleRegistry.serviceHook != null) {
                ModuleRegistry.serviceHook.onCreate(activity);
            }
            if (ModuleRegistry.activityCallbacks != null) {
                ModuleRegistry.activityCallbacks.onCreate(activity);
            }
            if (ModuleRegistry.fragmentHook != null) {
                ModuleRegistry.fragmentHook.onCreate(activity);
            }
            if (ModuleRegistry.adConfigSource != null) {
                ModuleRegistry.adConfigSource.onCreate(activity);
            }
            if (ModuleRegistry.coroutineUtils != null) {
                ModuleRegistry.coroutineUtils.onCreate(activity);
            }
            if (ModuleRegistry.extraHook != null) {
                ModuleRegistry.extraHook.onCreate(activity);
            }
        }
    }

    public static void onActivityStop(Activity activity) {
    }

    /**
     * Ungated, and it passes only the intent to adConfigSource; the activity argument is not
     * forwarded.
     */
    public static void dispatchNewIntent(Activity activity, Intent intent) {
        if (ModuleRegistry.adConfigSource != null) {
            ModuleRegistry.adConfigSource.onNewIntent(intent);
        }
    }

    /**
     * Gated like the other activity events, but only lifecycleHook and serviceHook are notified,
     * and AppHost is not.
     */
    public static void dispatchActivityDestroy(Activity activity) {
        if (initialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
            if (ModuleRegistry.lifecycleHook != null) {
                ModuleRegistry.lifecycleHook.onDestroy(activity);
            }
            if (ModuleRegistry.serviceHook != null) {
                ModuleRegistry.serviceHook.onDestroy(activity);
            }
        }
    }

    /**
     * Runs once. SdkInit's helper, AppHost and AppInitializer are prepared before any hook is
     * notified, then every hook gets onBaseContextAttached, then onAttachBaseContext goes out with
     * serviceHook, activityCallbacks and fragmentHook limited to the main process.
     */
    public static void attachBaseContext(Application base, Context context) {
        if (baseContextAttached) {
            return;
        }
        baseContextAttached = true;
        SdkInit.instance.helper.attach(context);
        AppHost.getInstance().applicationAttachBaseContext(base, context);
        AppInitializer.initialize(base);
        dispatchBaseContextAttached();
        if (ModuleRegistry.lifecycleHook != null) {
            ModuleRegistry.lifecycleHook.onAttachBaseContext(base, context);
        }
        if (ProcessUtil.isMainProcess(base)) {
            if (ModuleRegistry.serviceHook != null) {
                ModuleRegistry.serviceHook.onAttachBaseContext(base, context);
            }
            if (ModuleRegistry.activityCallbacks != null) {
                ModuleRegistry.activityCallbacks.onAttachBaseContext(base, context);
            }
            if (ModuleRegistry.fragmentHook != null) {
                ModuleRegistry.fragmentHook.onAttachBaseContext(base, context);
            }
            // Main-process level for the attach phase, which initOnApplicationCreate later raises
            // to 1.
            StatsLogger.setLevel(0);
        }
        if (ModuleRegistry.adConfigSource != null) {
            ModuleRegistry.adConfigSource.onAttachBaseContext(base, context);
        }
        if (ModuleRegistry.extraHook != null) {
            ModuleRegistry.extraHook.onAttachBaseContext(base, context);
        }
    }

    /**
     * Entry point for the componentHolder notifier set up in initialize.
     */
    public static void startSdk(android.content.Context context) {
        activateSdk(context);
    }

    public static void onActivityEvent(Activity activity) {
    }

    /**
     * Marks AppHost as started and sends the startup event. It then initializes serviceHook only
     * when a config exists and reports itself enabled, and initializes activityCallbacks whenever
     * present.
     */
    private static void activateSdk(android.content.Context context) {
        AppHost.getInstance().setStarted(true);
        sendStartupEvent(context);
        if (config != null && config.isEnabled() && ModuleRegistry.serviceHook != null) {
            ModuleRegistry.serviceHook.init(context);
        }
        if (ModuleRegistry.activityCallbacks != null) {
            ModuleRegistry.activityCallbacks.init(context);
        }
    }
}
