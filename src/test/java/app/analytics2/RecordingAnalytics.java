package app.analytics2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's analytics service as the screens reach it after the app's start. {@link #start} runs the start's
 * holder step (MainAppDelegate.onInit), which the store of the service's report counts reads; {@link #listen}
 * also adds a plugin to the service (its asset list, whose name is hidden, loads none) that keeps each event it
 * is handed as name + parameters, or name=label.
 */
public final class RecordingAnalytics extends ListObserver {
    public final List<String> events = new ArrayList<>();

    public static void start(Application app) {
        AppHolder.INSTANCE.init(app);
    }

    @SuppressWarnings("unchecked")
    public static RecordingAnalytics listen(Application app) {
        start(app);
        RecordingAnalytics plugin = new RecordingAnalytics();
        try {
            Field plugins = AnalyticsManager.class.getDeclaredField("plugins");
            plugins.setAccessible(true);
            ((List<ListObserver>) plugins.get(AnalyticsManager.getInstance())).add(plugin);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return plugin;
    }

    @Override
    public void event(Context context, String eventName, HashMap<String, String> param) {
        events.add(eventName + param);
    }

    @Override
    public void event(Context context, String name, String type) {
        events.add(name + "=" + type);
    }

    @Override
    public void event(Context context, String type) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public boolean init(Context context) {
        return true;
    }

    @Override
    public void pay(double param1, double level, int index) {
    }

    @Override
    public void pay(double param1, String name, int index, double level, int type) {
    }
}
