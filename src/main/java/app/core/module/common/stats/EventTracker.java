package app.core.module.common.stats;

import app.assets.crypto.BaseBindingFragment;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * The report SDK's event sink: hands named events with their values to the analytics SDK (Umeng).
 * {@link #initTime} is when the tracker was first used, in the SDK's clock.
 */
public final class EventTracker {
    private static EventTracker instance;
    public final long initTime;

    private EventTracker() {
        initTime = BaseBindingFragment.getInstance().currentDate().getTime();
    }

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void onEvent(String eventId, HashMap<String, Object> values) {
        MobclickAgent.onEventObject(AppHolder.INSTANCE.getContext(), eventId,
                values == null ? new HashMap<String, Object>() : values);
    }
}
