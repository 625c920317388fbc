/*
 * Keeps one shared agent that times app sessions and records analytics events. It gets the clock
 * from BaseBindingFragment, counters and settings from SdkParams, summaries from ReportCache, and
 * storage and flushing from DeviceDatabase. init must run first with a Context, because it syncs
 * time, opens the database, loads the cache and starts the periodic flush. resumeSession and
 * pauseSession bracket a session: resume stamps the time, and pause reports the elapsed
 * milliseconds and flushes stored records. reportEvent gates each event, adds common fields,
 * stores it as JSON and flushes once 30 records are stored.
 */
package app.analytics;

import app.assets.crypto.Logger;
import app.assets.crypto.Prefs;
import app.assets.crypto.BaseBindingFragment;
import app.device.db.DeviceDatabase;
import app.device.info.DeviceInfo;
import app.network.SdkParams;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class AnalyticsAgent {

    private static AnalyticsAgent instance;
    public Context context;//全局上下文对象

    /**
     * A value of 0 means no session is open; only resumeSession and ensureSessionStart set it, and
     * only while it is 0.
     */
    private long sessionStart = 0L;
    /**
     * Unlike sessionStart, this is overwritten on every resume.
     */
    public long lastEventTime = 0L;

    private AnalyticsAgent() {

    }

    public static AnalyticsAgent getInstance() {
        if (instance == null) {
            instance = new AnalyticsAgent();
        }
        return instance;
    }

    public void resumeSession() {
        //设置进入时间
        lastEventTime = BaseBindingFragment.getInstance().currentDate().getTime();
        //设置会话开始时间
        if (sessionStart == 0L) {
            sessionStart = BaseBindingFragment.getInstance().currentDate().getTime();
        }
        ConfigManager.getInstance().sync();
    }

    public void pauseSession() {
        Logger.warn(TextDecoder.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 92) + sessionStart);
        if (sessionStart > 0L) {
            // Milliseconds since the session began, e.g. 90000 for a 90-second session; a gap
            // above Integer.MAX_VALUE wraps when cast, and a non-positive result skips the report.
            int duration = (int) (BaseBindingFragment.getInstance().currentDate().getTime() - sessionStart);
            // Reset before reporting, so a second pause without a resume reports nothing.
            sessionStart = 0L;
            if (duration > 0) {
                ReportCache.getInstance().sendReport(duration);
            }
        }
        // Runs even when no session was open.
        DeviceDatabase.getInstance().flushRecords();
    }

    public void init(Context ctx) {
        this.context = ctx;
        // Resets a stored integer to 0 before the rest of initialisation runs.
        SdkParams.getInstance().saveInt(TextDecoder.decode(new byte[]{}, 72), 0);
        //同步时间
        BaseBindingFragment.getInstance().syncTime();
        //初始化数据库
        DeviceDatabase.getInstance().init(ctx);
        SdkParams.getInstance().fetchRemoteConfig();
        //初始化设备信息
        DeviceInfo.getInstance().refresh();
        //加载上报缓存
        ReportCache.getInstance().load();
        //定时启动
        ReportScheduler.getInstance().startTimer();
        //加载全局上报参数
        SdkParams.getInstance().loadParams();
    }

    public void stopTimer() {
        ReportScheduler.getInstance().cancelTimer();
    }

    public void reportEvent(String eventId, Map<String, Object> data) {
        try {
            // A count of 0 drops every event; otherwise only events with a non-empty id that
            // ConfigManager blocks are dropped.
            if (SdkParams.getInstance().getCount() == 0) {
                Logger.warn(StringDecoder.decode(new byte[]{}, 178), StringDecoder.decode(new byte[]{}, 31));
                return;
            } else {
                if (!TextUtils.isEmpty(eventId) && ConfigManager.getInstance().shouldBlock(eventId)) {
                    Logger.warn(TextDecoder.decode(new byte[]{}, 46), TextDecoder.decode(new byte[]{}, 34));
                    return;
                }
            }
            // A non-null map from the caller is changed in place by the puts below.
            if (data == null) {
                data = new HashMap<>();
            }
            // Time parameters go in before fillCommonParams, so a common field with the same key
            // overwrites them.
            if (TextDecoder.decode(new byte[]{}, 235).equals(eventId) || StringDecoder.decode(new byte[]{}, 70).equals(eventId)) {
                data.putAll(SdkParams.getInstance().buildTimeParams(eventId, 0));
            }
            fillCommonParams(eventId, data);
            //判断是否适合触发一次上报
            ReportCache.getInstance().handleEvent(eventId, data);
            //写入数据库
            DeviceDatabase.getInstance().insertEvent(eventId, new JSONObject(data).toString());
            //达到30条时上报
            if (DeviceDatabase.getInstance().getRecordCount() >= 30) {
                DeviceDatabase.getInstance().flushRecords();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Each call creates a new random UUID and raises two stored counters by 1. Keys already in the
     * map are overwritten, and the sync flag is written as 1 or 0.
     */
    public void fillCommonParams(String event, Map<String, Object> data) {
        data.put(StringDecoder.decode(new byte[]{}, 188), event);
        data.put(TextDecoder.decode(new byte[]{}, 162), BaseBindingFragment.getInstance().currentDate().getTime());
        data.put(TextDecoder.decode(new byte[]{}, 125), UUID.randomUUID().toString());
        data.put(TextDecoder.decode(new byte[]{}, 86), SdkParams.getInstance().
                incrementInt(StringDecoder.decode(new byte[]{}, 125), 1));
        data.put(StringDecoder.decode(new byte[]{}, 92), SdkParams.getInstance().
                incrementInt(StringDecoder.decode(new byte[]{}, 18), 1));
        data.put(TextDecoder.decode(new byte[]{}, 122), BaseBindingFragment.getInstance().synced ? 1 : 0);
        data.put(TextDecoder.decode(new byte[]{}, 134), BaseBindingFragment.getInstance().elapsedRealtime());
    }

    public void recordFirstLaunch() {
        long value = Prefs.getLong(TextDecoder.decode(new byte[]{}, 181), 0L);
        // 0 is both the default and the "not recorded" marker, so the current time is stored only
        // when nothing is recorded yet.
        if (value == 0L) {
            Prefs.putLong(TextDecoder.decode(new byte[]{}, 250),
                    BaseBindingFragment.getInstance().currentDate().getTime());
        }
    }

    public String getDailyStatus() {
        long dailyStatus = BaseBindingFragment.getInstance().currentDate().getTime() - Prefs.getLong(
                StringDecoder.decode(new byte[]{}, 224), 0L);
        // Compares the elapsed time with 86,400,000 ms (one day); with no stored time the elapsed
        // value is the whole current timestamp, so the first string is returned.
        return dailyStatus >= 24 * 60 * 60 * 1000L ?
                StringDecoder.decode(new byte[]{}, 48) : TextDecoder.decode(new byte[]{}, 172);
    }

    public void saveValue(String appState) {
        Prefs.putString(StringDecoder.decode(new byte[]{}, 149), appState);
    }

    public void sendParams(String key, HashMap<String, String> params) {
        SdkParams.getInstance().reportEvent(key, params);
    }

    /**
     * Sets the start like resumeSession, but leaves lastEventTime alone and skips the config sync.
     */
    public void ensureSessionStart() {
        if (sessionStart == 0L) {
            sessionStart = BaseBindingFragment.getInstance().currentDate().getTime();
        }
    }

    public void clearCache(String key) {
        SdkParams.getInstance().mergeParams(key);
    }

    public void reportCustomEvent(int type, String eventId, String label) {
        HashMap<String, Object> events = ReportCache.getInstance().buildRecordMap(type, eventId, label);
        // Goes through reportEvent, so the same gating, common fields and 30-record flush apply.
        reportEvent(StringDecoder.decode(new byte[]{}, 223), events);
    }

    public void flush() {
        SdkParams.getInstance().markSessionStart();
    }

}
