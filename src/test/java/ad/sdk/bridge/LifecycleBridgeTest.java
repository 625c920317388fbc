package ad.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.net.callbacks.Notifier;
import app.sdk.platform.internal.modules.ModuleHook;
import app.sdk.platform.internal.modules.ModuleRegistry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ad SDK's lifecycle hook: an activity resumed before the SDK starts is held and passed on once it
 * starts; after that each activity event reaches the modules, except for activities named on the filter
 * list (read from an asset whose path is hidden, so the test puts the list in place).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifecycleBridgeTest {

    static final class RecordingHook implements ModuleHook {
        final List<String> calls = new ArrayList<>();

        public void init(Context context) { calls.add("init"); }
        public void onAttachBaseContext(Application application, Context base) { }
        public void onBaseContextAttached() { }
        public void onApplicationCreate(Application application) { }
        public void onCreate(Activity activity) { calls.add("create"); }
        public void onResume(Activity activity) { calls.add("resume"); }
        public void onPause(Activity activity) { calls.add("pause"); }
        public void onDestroy(Activity activity) { calls.add("destroy"); }
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { }
        public void onNewIntent(Intent intent) { }
        public void setNotifier(Notifier notifier) { }
    }

    @Test
    public void pendingActivityIsPassedOnAtStartAndFilteredActivitiesAreSkipped() throws Exception {
        RecordingHook hook = new RecordingHook();
        ModuleRegistry.lifecycleHook = hook;
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).get();

        LifecycleBridge.dispatchActivityResume(activity);
        assertEquals(0, hook.calls.size());

        LifecycleBridge.initialize(activity.getApplication(), new SdkConfig.Builder().withAppName().build());
        assertEquals(List.of("init", "create", "resume"), hook.calls);
        assertSame(activity, AppHost.getInstance().getCurrentActivity());

        LifecycleBridge.dispatchActivityPause(activity);
        assertEquals("pause", hook.calls.get(hook.calls.size() - 1));

        Field filter = LifecycleBridge.class.getDeclaredField("filterNames");
        filter.setAccessible(true);
        filter.set(null, new JSONArray().put("FragmentActivity"));
        int before = hook.calls.size();
        LifecycleBridge.dispatchActivityResume(activity);
        LifecycleBridge.dispatchActivityPause(activity);
        LifecycleBridge.dispatchActivityDestroy(activity);
        assertEquals(before, hook.calls.size());
    }

    @Test
    public void startWithoutConfigReachesTheModules() throws Exception {
        RecordingHook hook = new RecordingHook();
        ModuleRegistry.lifecycleHook = hook;
        Field initialized = LifecycleBridge.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        try {
            LifecycleBridge.initialize(Robolectric.buildActivity(FragmentActivity.class).get(), null);
            assertEquals(List.of("init"), hook.calls);
        } finally {
            initialized.set(null, false);
        }
    }
}
