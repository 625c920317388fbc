/*
 * Forwards analytics events to EventReporter, logging each one, and runs a POST through
 * TaskExecutor whose response body goes back through a Callback. setLevel records one-way progress
 * through numbered levels. It reports an event the first time level 1, 2 or 3 is passed, carrying
 * the device CPU ABI and the time elapsed since the first accepted level. The fields level and
 * startTime are static, so every caller in the process shares them.
 */
package ad.sdk.bridge;

import app.assets.crypto.EventConfig;
import app.assets.crypto.Logger;
import app.assets.crypto.Prefs;
import app.network.TaskExecutor;
import app.http.HttpRequester;
import app.http.HttpResponse;
import app.util.strings.builder.TextBuilder;
import app.util.text.codec.impl.TextDecoder;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.strings.codec.StringDecoder;
import com.stub.EventReporter;

import java.util.HashMap;
import java.util.Map;

public final class StatsLogger {

    /**
     * Called from inside the task submitted to TaskExecutor, not directly by fetchData, with the
     * body on status 200 or an empty string otherwise.
     */
    public static interface Callback {
        void onResult(String result);
    }

    /**
     * Holds only static members, so it is never instantiated.
     */
    private StatsLogger() {

    }

    public static void reportEvent(String event, Map<String, String> kvs) {
        postEvent(event, kvs, false);
    }

    /**
     * Copies kvs into a fresh HashMap so the reporter gets its own map; a null kvs sends an empty
     * map.
     */
    public static void postEvent(String event, Map<String, String> kvs, boolean ok) {
        Map<String, String> map = new HashMap<String, String>();

        if (kvs != null) {
            for (String key : kvs.keySet()) {
                map.put(key, kvs.get(key));
            }
        }

        StringBuilder builder = new StringBuilder();
        String msg = TextBuilder.join(new byte[]{}, 211, builder, event);
        Logger.log(TextDecoder.decode(new byte[]{}, 124), msg);
        EventReporter.reportEventWithParams(event, map);
    }

    /**
     * Logs the url at once; the result is delivered only through callback, from the submitted
     * task.
     */
    public static void fetchData(final String url, final Callback callback) {
        StringBuilder builder = new StringBuilder();
        String msg = TextBuilder.concat(new byte[]{}, 122, builder, url);
        Logger.log(TextDecoder.decode(new byte[]{}, 143), msg);

        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                HttpRequester httpRequester = new HttpRequester();
                final HttpResponse response = httpRequester.postText(url, "");
                // Only status 200 counts as success; any other code hands the callback an empty
                // string, so callers cannot tell an empty body from a failure.
                if (response.getCode() == 200) {
                    String msg = StringDecoder.decode(new byte[]{}, 121) + response.getBody();
                    Logger.log(TextDecoder.decode(new byte[]{}, 61), msg);
                    // With a null callback the response is only logged.
                    if (callback != null) {
                        callback.onResult(response.getBody());
                    }
                } else {
                    if (callback != null) {
                        callback.onResult("");
                    }
                    Logger.log(StringDecoder.decode(new byte[]{}, 190), TextDecoder.decode(new byte[]{}, 97));
                }
            }
        });
    }

    /**
     * Uses the same string as event name, key and value.
     */
    public static void reportName(String str) {
        reportPair(str, str);
    }

    /**
     * For example, reportPair("a", "b") reports event "a" with the map {a=b}.
     */
    public static void reportPair(String key, String value) {
        ArrayMap<String, String> arrayMap = new ArrayMap(1);
        arrayMap.put(key, value);
        reportEvent(key, arrayMap);
    }

    /**
     * Starts at -1 so the first call with any level of 0 or more is accepted; it only grows.
     */
    private static int level = -1;
    private static long startTime = 0;

    public static void setLevel(int level) {
        // A level not above the current one is ignored, so each level triggers its reports at most
        // once per process.
        if (level <= StatsLogger.level) {
            return;
        }

        StatsLogger.level = level;

        // Set only on the first accepted level and never reset, so dt always measures from that
        // moment.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }

        String debugType = "";
        // Only levels 1, 2 and 3 map to an event name; other accepted levels raise level without
        // reporting.
        switch (StatsLogger.level) {
            case 1:
                debugType = TextDecoder.decode(new byte[]{}, 207);
                break;
            case 2:
                debugType = TextDecoder.decode(new byte[]{}, 189);
                break;
            case 3:
                debugType = TextDecoder.decode(new byte[]{}, 221);
                break;
        }

        if (debugType.length() > 0) {
            ArrayMap<String, String> arrayMap = new ArrayMap(1);
            arrayMap.put(StringDecoder.decode(new byte[]{}, 108), Build.CPU_ABI);
            // Elapsed time since the first level, capped at ten minutes and rounded down to 100 ms.
            long dt = System.currentTimeMillis() - startTime;
            if (dt > 10 * 60 * 1000) {
                dt = 10 * 60 * 1000;
            }
            // A negative difference, possible if the clock is set back, is sent as -1 instead of
            // being rounded; for example 12,345 ms becomes 12,300 and 700,000 becomes the cap of
            // 600,000.
            if (dt < 0) {
                dt = -1;
            } else {
                dt = dt / 100 * 100;
            }
            arrayMap.put(TextDecoder.decode(new byte[]{}, 122), dt + "");
            // When the level's name matches this string, an extra event is reported first with the
            // same map.
            if (debugType.equals(TextDecoder.decode(new byte[]{}, 154))) {
                reportEvent(TextDecoder.decode(new byte[]{}, 62), arrayMap);
            }
            reportEvent(debugType, arrayMap);

            // For one level name, an event carrying the EventConfig id is sent only while the
            // stored Prefs int read here is 0; after that an int 1 is stored.
            if (TextUtils.equals(debugType, StringDecoder.decode(new byte[]{}, 24))) {
                if (Prefs.getInt(TextDecoder.decode(new byte[]{}, 127), 0) == 0) {
                    Map<String, String> kvs = new HashMap<String, String>();
                    String sessionId = EventConfig.getInstance().getId() + "";
                    kvs.put(TextDecoder.decode(new byte[]{}, 37), sessionId);
                    Prefs.putInt(StringDecoder.decode(new byte[]{}, 61), 1);
                    reportEvent(StringDecoder.decode(new byte[]{}, 252), kvs);
                }
            }
        }
    }

    /**
     * Returns 0 until the first accepted setLevel.
     */
    public static long getStartTime() {
        return startTime;
    }
}
