package app.core.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The dispatcher forwards each activity event to the registered callbacks, also when a callback
 * unregisters itself while handling one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifecycleDispatcherTest {

    @Test
    public void callbackMayUnregisterItselfDuringAnEvent() {
        LifecycleDispatcher dispatcher = LifecycleDispatcher.Companion.getInstance();
        List<String> heard = new ArrayList<>();
        Application.ActivityLifecycleCallbacks once = new Recorder(heard, "once") {
            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                dispatcher.unregisterCallback(this);
            }
        };
        Recorder stays = new Recorder(heard, "stays");
        dispatcher.registerCallback(stays);
        dispatcher.registerCallback(once);
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        dispatcher.onActivityDestroyed(activity);
        dispatcher.onActivityDestroyed(activity);
        dispatcher.unregisterCallback(stays);

        assertEquals(List.of("stays", "once", "stays"), heard);
    }

    private static class Recorder implements Application.ActivityLifecycleCallbacks {
        private final List<String> heard;
        private final String name;

        Recorder(List<String> heard, String name) {
            this.heard = heard;
            this.name = name;
        }

        @Override public void onActivityCreated(Activity activity, Bundle bundle) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
        @Override public void onActivityDestroyed(Activity activity) { heard.add(name); }
    }
}
