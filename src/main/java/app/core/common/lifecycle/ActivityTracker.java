/*
 * Tracks the app's activities from lifecycle callbacks. It keeps weak references to created
 * activities, the last resumed activity and the last usable one. It also works out a foreground or
 * background state and tells registered listeners when that state flips. register must be called
 * with the Application before any of this state changes. Holders are a separate list of tokens
 * whose only use is the hasHolders check.
 */
package app.core.common.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.strings.codec.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * The instance is built lazily on first access to this class, so getInstance needs no locking.
     */
    public static class Holder {
        public static final ActivityTracker INSTANCE = new ActivityTracker();

        private Holder() {
        }
    }

    public interface Listener {
        void onForeground();

        void onBackground();
    }

    /**
     * Both references are weak so that tracking never keeps a destroyed activity alive; readers
     * must handle a cleared value.
     */
    private WeakReference<Activity> lastResumedActivity;
    private WeakReference<Activity> lastUsableActivity;
    /**
     * getAndSet makes a repeated register call a no-op, so callbacks are not delivered twice.
     */
    private AtomicBoolean registered = new AtomicBoolean(false);
    /**
     * WeakReference uses identity equality, so each created activity gets its own entry;
     * references whose activity was collected stay until removed.
     */
    private HashSet<WeakReference<Activity>> activityRefs = new HashSet<>();
    /**
     * The count goes up on each start and down on each stop. For example, with two started
     * activities, the first stop leaves 1 and the second leaves 0, which is what allows the switch
     * to background.
     */
    private AtomicInteger startedCount = new AtomicInteger(0);

    /**
     * This starts as true, so the first resume after launch reports foreground.
     */
    private boolean inBackground = true;

    private List<Object> holders = new CopyOnWriteArrayList<>();
    /**
     * Notification loops run over a snapshot, so a listener can add or remove listeners inside a
     * callback without breaking the loop.
     */
    private CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private ActivityTracker()
    {}

    private void notifyForeground() {
        for (Listener l : listeners) {
            l.onForeground();
        }
    }

    private void notifyBackground() {
        for (Listener l : listeners) {
            l.onBackground();
        }
    }

    public static ActivityTracker getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * A null class means all activities; otherwise subclasses of the class match too. Activities
     * that are already finishing are skipped and stay in the set.
     */
    public void finishActivities(Class<? extends Activity> activityClass) {
        Iterator<WeakReference<Activity>> iterator = activityRefs.iterator();
        Activity activity = null;
        while (iterator.hasNext()) {
            WeakReference<Activity> wr = iterator.next();
            activity = wr != null ? wr.get() : null;
            try {
                if (activity != null && !activity.isFinishing()) {
                    if (activityClass != null) {
                        if (activityClass.isAssignableFrom(activity.getClass())) {
                            iterator.remove();
                            activity.finish();
                        }
                    } else {
                        iterator.remove();
                        activity.finish();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Only the finish-all path clears the set, which also drops references to collected
        // activities.
        if (activityClass == null) {
            activityRefs.clear();
        }
    }

    public void finishAllActivities() {
        finishActivities(null);
    }

    /**
     * This returns true if any living tracked activity is of the class or a subclass of it.
     */
    public boolean hasActivityOfType(Class<? extends Activity> activityClass) {
        if (activityClass == null) {
            return false;
        }
        for (WeakReference<Activity> wr : activityRefs) {
            if (wr != null && wr.get() != null) {
                try {
                    if (activityClass.isAssignableFrom(wr.get().getClass())) {
                        return true;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public void addHolder(Object holder) {
        if (holder != null) {
            holders.add(holder);
        }
    }

    public void removeHolder(Object holder) {
        if (holder != null) {
            holders.remove(holder);
        }
    }

    public boolean hasHolders() {
        return !holders.isEmpty();
    }

    public void addListener(Listener l) {
        listeners.add(l);
    }

    public void removeListener(Listener l) {
        listeners.remove(l);
    }

    public void register(Application app) {
        if (!registered.getAndSet(true)) {
            app.registerActivityLifecycleCallbacks(this);
            app.registerComponentCallbacks(this);
        }
    }

    public boolean isForeground() {
        return !inBackground;
    }

    /**
     * This returns null when the reference was never set, has been cleared, or points to a
     * finishing activity.
     */
    public Activity getCurrentActivity() {
        Activity act = lastResumedActivity == null ? null : lastResumedActivity.get();
        if (act != null && act.isFinishing()) {
            return null;
        }
        return act;
    }

    public Activity getLastUsableActivity() {
        Activity act = lastUsableActivity == null ? null : lastUsableActivity.get();
        if (act != null && act.isFinishing()) {
            return null;
        }
        return act;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activityRefs.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The loop breaks right after removing an entry, because going on with a for-each over a
        // HashSet it has just changed would throw.
        for (WeakReference reference : activityRefs) {
            if (reference != null && reference.get() == activity) {
                activityRefs.remove(reference);
                break;
            }
        }
    }

    /**
     * This records the activity as last resumed. It also records it as last usable unless its
     * class name has the decoded marker. Only the first resume after background notifies
     * listeners.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // 类名包含该标记的界面不作为可用界面记录
        if (activity != null && !activity.getClass().getName()
                .contains(StringDecoder.decode(new byte[]{}, 217))) {
            lastUsableActivity = new WeakReference<>(activity);
        }
        lastResumedActivity = new WeakReference<>(activity);
        if (inBackground) {
            inBackground = false;
            notifyForeground();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();
        // A stop during a configuration change is skipped, because the recreated activity will
        // start again right away.
        if (!inBackground && startedCount.get() == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
            notifyBackground();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // A hidden UI is a second signal of background; the guard makes sure listeners hear only
        // one callback per switch.
        if (level == TRIM_MEMORY_UI_HIDDEN && !inBackground) {
            inBackground = true;
            notifyBackground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onConfigurationChanged(Configuration configuration) {}

    @Override
    public void onLowMemory() {}
}
