package core.service.app.base.report;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Sends an app event with its parameters to the analytics SDK. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(Application application, String eventName, Map<String, String> params) {
        MobclickAgent.onEventObject(application, eventName, new HashMap<String, Object>(params));
    }
}
