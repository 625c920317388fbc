/*
 * Exposes a lazily created singleton that reads stored preference values and relays analytics
 * events. Each getter looks up Prefs under a decoded prefix joined to the caller's key, while the
 * listener, event and key-list methods pass straight through to the shared BaseBindingFragment
 * instance.
 */
package app.analytics2;

import app.analytics.report.BaseBindingFragment;
import app.assets.crypto.Prefs;
import app.util.text.codec.impl.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>文件描述：<p>
 * 数据统计中心
 *
 */
public class Analytics {

    public interface EventCallback {
        void onEvent(String key, HashMap<String, String> params);
    }

    private static Analytics instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static Analytics getInstance() {
        return instance == null ? instance = new Analytics() : instance;
    }

    public int getInt(String k) {
        return Prefs.getInt(TextDecoder.decode(new byte[]{}, 239) + k, 0);
    }

    public void addListener(EventCallback eventCallback) {
        BaseBindingFragment.getInstance().setListener(eventCallback);
    }

    public void recordEvent(String key, HashMap<String, String> params) {
        BaseBindingFragment.getInstance().report(key, params);
    }

    /**
     * Hands the event to BaseBindingFragment's dispatch, whereas recordEvent goes through report.
     */
    public void recordEventAsync(String key, HashMap<String, String> parmas) {
        BaseBindingFragment.getInstance().dispatch(key, parmas);
    }

    public void clearKeys(ArrayList<String> keys) {
        BaseBindingFragment.getInstance().setEventTypes(keys);
    }

    public int getCounter(String key) {
        return Prefs.getInt(TextDecoder.decode(new byte[]{}, 200) + key, 0);
    }

    public boolean getBoolean(String key) {
        return Prefs.getBoolean(TextDecoder.decode(new byte[]{}, 126) + key, false);
    }

    public long getLong(String key) {
        // Falls back to -1 rather than 0 or false when nothing is stored under the prefixed key.
        return Prefs.getLong(TextDecoder.decode(new byte[]{}, 17) + key, -1);
    }
}
