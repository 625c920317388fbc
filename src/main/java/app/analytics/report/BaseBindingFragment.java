/*
 * Routes events through one shared instance that holds a callback and a list of allowed event
 * types. dispatch checks the event type against that list, stores a flag and a timestamp for it in
 * Prefs, then calls the callback. report handles only one decoded event name: it updates per-value
 * counters in Prefs from the params map, then forwards the event if that name is allowed. Callers
 * must call setListener and pass a non-empty list to setEventTypes before any event reaches the
 * callback.
 */
package app.analytics.report;

import app.assets.crypto.Logger;
import app.assets.crypto.Prefs;

import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public class BaseBindingFragment {
    // 单例实例
    private static BaseBindingFragment instance;
    public static final String TAG = null;
    // 监听触发的事件回调
    private app.analytics2.Analytics.EventCallback listener;
    // 上报事件类型集合
    private ArrayList<String> eventTypes;

    /**
     * The instance is created on the first call and returned by every later call, so the listener
     * and eventTypes set through it are shared by all callers.
     */
    public static BaseBindingFragment getInstance() {
        if (instance == null) {
            instance = new BaseBindingFragment();
        }
        return instance;
    }

    /**
     * Returns without touching Prefs when the version entry is empty or equals a decoded string.
     * Otherwise it reads the count under one decoded prefix plus the value, adds one, and stores
     * it under countKey, which has its own decoded prefix. Example: a stored 2 leads to 3 being
     * written.
     */
    private void incrementCount(HashMap<String, String> param) {
        Logger.log(StringDecoder.decode(new byte[]{}, 247), app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 240) + param);
        String param_value = param.get(StringDecoder.decode(new byte[]{}, 72));
        String param_version = param.get(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 6));
        // TextUtils.isEmpty treats null as empty, so a params map without the version entry also
        // stops here.
        if (TextUtils.isEmpty(param_version) || StringDecoder.decode(new byte[]{}, 9).equals(param_version)) {
            return;
        }
        // If the value entry is missing, param_value is null and concatenation appends "null", so
        // all such events share one counter key.
        String key = app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 25) + param_value;
        int count = Prefs.getInt(key, 0);
        count++;
        String countKey = app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 185) + param_value;
        Prefs.putInt(countKey, count);
    }
    /**
     * Unlike incrementCount, this has no version check, so every call with non-null params is
     * counted.
     */
    private void recordCount(HashMap<String, String> param) {
        Logger.log(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 58), app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 196) + param);
        String param_value = param.get(StringDecoder.decode(new byte[]{}, 106));
        // 从偏好设置获取当前事件计数，默认 0
        int currentCount = Prefs.getInt(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 56) + param_value, 0);
        // 计数递增
        currentCount++;
        // 保存更新后的计数到偏好设置
        String sign = app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 22);
        // An absent key reads as the default 0, so the first call writes 1.
        Prefs.putInt(sign + param_value, currentCount);
    }

    /**
     * 分发上报事件
     *
     * @param report 上报事件类型
     * @param params 事件参数
     */
    public void dispatch(String report, HashMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // The message is built only for the log line, and it is logged before the empty check, so
        // even empty reports are logged.
        String message = app.strings.text.helper.DecodedText.build(new byte[]{}, 122, builder, report);
        Logger.log(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 128), message);
        // 校验事件类型非空
        if (TextUtils.isEmpty(report)) {
            // An empty or null report ends here, before any Prefs write or callback.
            return;
        }
        // 校验事件类型在支持列表中
        if (eventTypes != null && eventTypes.contains(report)) {
            // 获取当前时间戳
            long current_timestamp = System.currentTimeMillis();
            // 标记事件上报状态
            String type = StringDecoder.decode(new byte[]{}, 3);
            // Both entries are keyed by the report name and written before the callback runs; the
            // second holds the dispatch time in epoch milliseconds.
            Prefs.putBoolean(type + report, true);
            Prefs.putLong(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 104) + report, current_timestamp);
            // 回调监听
            if (listener != null) {
                listener.onEvent(report, params);
            }
        } else {
            //上报类型不支持
            Logger.log(StringDecoder.decode(new byte[]{}, 224), StringDecoder.decode(new byte[]{}, 185));
        }
    }

    /**
     * 设置事件监听器
     *
     * @param listener 上报事件回调
     */
    public void setListener(app.analytics2.Analytics.EventCallback listener) {
        Logger.log(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 134), StringDecoder.decode(new byte[]{}, 91) + listener);
        if (listener != null) {
            // A null argument is ignored, so once a listener is set it cannot be cleared through
            // this method.
            this.listener = listener;
        }
    }

    /**
     * 上报事件处理
     *
     * @param report 上报事件类型
     * @param params 事件参数
     */
    public void report(String report, HashMap<String, String> params) {
        // 打印调试日志
        StringBuilder builder = new StringBuilder();
        app.strings.text.helper.DecodedText.append(new byte[]{}, 188, builder, report);
        String message = builder.append(StringDecoder.decode(new byte[]{}, 183)).append(params)
                .toString();
        Logger.log(StringDecoder.decode(new byte[]{}, 8), message);

        // 仅处理指定事件
        if (StringDecoder.decode(new byte[]{}, 147).equals(report)) {
            // 参数校验
            if (params != null) {
                // 记录参数计数
                recordCount(params);
                // Both counters are updated before the event-type check, so counts grow even when
                // the event is not allowed or no listener is set.
                incrementCount(params);
                // 校验事件类型在支持的上报列表
                if (eventTypes != null && eventTypes.contains(report)) {
                    // 回调事件上报
                    if (listener != null) {
                        listener.onEvent(report, params);
                    }
                }
            }
        }
    }

    /**
     * 上报类型集合
     *
     * @param types 上报类型集合
     */
    public void setEventTypes(ArrayList<String> types) {
        // 打印上报类型
        Logger.log(StringDecoder.decode(new byte[]{}, 178), StringDecoder.decode(new byte[]{}, 211) + types.toString());
        // 校验集合非空后赋值
        if (types.size() > 0) {
            // types must be non-null because toString runs before the size check. An empty list
            // keeps the previous eventTypes, and the list is kept by reference, so later changes
            // by the caller alter which types pass.
            eventTypes = types;
        }
    }
}
