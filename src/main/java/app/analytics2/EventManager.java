/*
 * Coordinates a set of AdTask objects keyed by integer status, each paired with an EventListener
 * registered under the same key. init() either runs a preliminary task stored under STATUS_FAILED
 * and calls start() when that task reports one specific event key, or records STATUS_SUCCESS in
 * Prefs and starts at once. start() builds, loads and tracks one task per listener key, routes
 * each task's events to the listener matching the reported value, and fires the completion
 * callback once every key has reported progress. The pause, resume, stop and cancel methods fan
 * out across all current tasks.
 */
package app.analytics2;

import ads.splash.SplashAdManager;
import app.assets.crypto.Logger;
import app.assets.crypto.Prefs;
import app.singleton.SingletonBase;
import app.strings.concat.ConcatDecoder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The type Ad task manager.
 */
public class EventManager extends SingletonBase
{

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_LOADING = 2;

    /**
     * Tasks keyed by status; start() rebuilds it from the listener keys, and init() may first add
     * a preliminary task under STATUS_FAILED.
     */
    private final HashMap<Integer, AdTask> tasks = new HashMap<>();

    /**
     * Listeners keyed by status; the key set decides which tasks start() creates, and the presence
     * of key 0 decides which path init() takes.
     */
    private HashMap<Integer, EventListener> listeners = new HashMap<>();

    public OnAllLoadedListener completionCallback = null;

    /**
     * Statuses whose tasks have reported progress; its size is compared with the listener count to
     * detect completion, and a repeated status counts only once.
     */
    public HashMap<Integer, Integer> loadedTasks = new HashMap<>();

    /**
     * Set by the first start() call and never cleared in this class, so later calls return without
     * rebuilding tasks.
     */
    private boolean started = false;

    /**
     * Gets shared.
     *
     * @return the shared
     */
    public static EventManager getShared() {
        return (EventManager) getInstance(EventManager.class);
    }

    /**
     * Add listener.
     *
     * @param listener the listener
     */
    public void addListener(EventListener listener) {
        // Registers under status 0, replacing any listener already there; key 0 is the one init()
        // checks and the task start() sends an opening event to.
        putListener(0, listener);
    }

    /**
     * Pause all.
     */
    public void pauseAll() {
        if (tasks.size() > 0)
            for (AdTask task : tasks.values()) {
                task.pause();
            }
    }

    /**
     * Dispatch event.
     *
     * @param key    the key
     * @param status the status
     */
    public void dispatchToListener(String key, int status, Map<String, String> params) {
        // Events whose status has no listener are dropped silently; for example a task reporting
        // value 3 with listeners only at 0 and 1 reaches nobody.
        if (listeners.size() > 0 && listeners.get(status) != null)
            listeners.get(status).onEvent(key, params);
    }

    /**
     * Save progress.
     *
     * @param status the status
     */
    public void saveProgress(int status) {
        Prefs.putInt(StringDecoder.decode(new byte[]{}, 75), status);
    }

    /**
     * Sets completion callback.
     *
     * @param completionCallback the completion callback
     */
    public void setCompletionCallback(OnAllLoadedListener completionCallback) {
        this.completionCallback = completionCallback;
    }

    /**
     * Stops all tasks when the given activity is the splash activity.
     *
     * @param activity the activity
     */
    public void onActivityResumed(Activity activity) {
        // A null activity is ignored; the comparison uses the class name relative to the
        // application package, as getLocalClassName returns it.
        if (activity != null && TextUtils.equals(activity.getLocalClassName(), SplashAdManager.getConfig().getSplashActivityName())) {
            if (tasks.size() > 0) {
                Logger.debug(StringDecoder.decode(new byte[]{}, 92), TextDecoder.decode(new byte[]{}, 149));
                for (AdTask task : tasks.values()) {
                    task.stop();
                }
            }
        }
    }

    public void event(String key, HashMap<String, String> params) {
        // Only one decoded key with non-null params is forwarded; any other key, or a null map, is
        // ignored without logging.
        if (key.equals(StringDecoder.decode(new byte[]{}, 40)) && params != null) {
            StringBuilder builder = new StringBuilder();
            String msg = ConcatDecoder.decodeConcat(new byte[]{}, 92, builder, key);
            Logger.debug(TextDecoder.decode(new byte[]{}, 112), msg);
            if (tasks.size() > 0)
                for (AdTask task : tasks.values()) {
                    task.onEvent(key, params);
                }
        }
    }

    /**
     * Put listener for a status.
     */
    public void putListener(int status, EventListener listener) {
        // A listener added after start() has run gets no task, since tasks are built from the key
        // set only on that first call.
        listeners.put(status, listener);
    }

    /**
     * Resume all.
     */
    public void resumeAll() {
        if (tasks.size() > 0)
            for (AdTask task : tasks.values()) {
                task.resume();
            }
    }

    /**
     * Start.
     */
    public void start() {
        if (started) return;
        // The flag is set before any task is built, so a start() triggered again while tasks load
        // returns immediately instead of rebuilding.
        started = true;
        // Stops existing tasks, including a preliminary init task, before the map is cleared so
        // none keep running without being tracked.
        if (tasks.size() > 0) {
            for (AdTask task : tasks.values()) {
                task.stop();
            }
        }
        tasks.clear();
        // For example listeners at 0 and 1 produce two tasks, each loaded at once, and completion
        // fires after both statuses reach onProgress.
        for (Integer status : listeners.keySet()) {
            AdTask task = new AdTask(status);
            task.setListener(new appliedTaskListener());
            tasks.put(status, task);
            task.load();
        }
        // Only the task under status 0 receives the opening event, and it is sent with null
        // params.
        if (tasks.containsKey(0) && tasks.get(0) != null) {
            Logger.debug(StringDecoder.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 140));
            AdTask task = tasks.get(0);
            task.dispatchEvent(TextDecoder.decode(new byte[]{}, 251), null);
        }
    }

    /**
     * Stop all.
     */
    public void stopAll() {
        if (tasks.size() > 0)
            for (AdTask task : tasks.values()) {
                task.cancel();
            }
    }

    public void init() {
        if (listeners.containsKey(0)) {
            // The preliminary task sits under STATUS_FAILED until start() stops it and clears the
            // map.
            AdTask initTask = new AdTask(STATUS_FAILED);
            initTask.setListener(new AdTask.TaskListener() {
                @Override
                public void onProgress(int status) {

                }

                @Override
                public void onEvent(String key, int value, Map<String, String> params) {
                    // Only this one key starts the main tasks; progress reports and other events
                    // from the preliminary task are ignored.
                    if (key.equals(StringDecoder.decode(new byte[]{}, 91))) {
                        start();
                    }
                }
            });
            tasks.put(STATUS_FAILED, initTask);
            initTask.load();
            initTask.execute();
        } else {
            // Without a status-0 listener no preliminary task runs; the success status is stored
            // and the tasks start immediately.
            Prefs.putInt(StringDecoder.decode(new byte[]{}, 70), STATUS_SUCCESS);
            start();
        }
    }

    /**
     * The interface Listener.
     */
    public interface EventListener {
        /**
         * On event.
         */
        void onEvent(String key, Map<String, String> params);
    }

    private class appliedTaskListener implements AdTask.TaskListener
    {

        @Override
        public void onProgress(int status) {
            // Records the status as loaded; a second report for the same status leaves the map
            // size unchanged.
            loadedTasks.put(status, STATUS_SUCCESS);
            // Completion fires whenever the counts match, so each further onProgress call at that
            // point fires the callback again.
            if (loadedTasks.size() == listeners.size()) {
                // Read into a local so the null check and the call use the same reference.
                OnAllLoadedListener callback = completionCallback;
                if (callback != null) {
                    callback.onAllLoaded();
                }
            }
        }

        @Override
        public void onEvent(String key, int value, Map<String, String> params) {
            // Goes through the shared instance rather than the enclosing one; value selects the
            // listener by status.
            EventManager.getShared().dispatchToListener(key, value, params);
        }
    }

    /**
     * The interface All loaded listener.
     */
    public interface OnAllLoadedListener {
        /**
         * Called once every listener's task has loaded.
         */
        void onAllLoaded();
    }
}
