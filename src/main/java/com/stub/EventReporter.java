package com.stub;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports the ad SDK's named events with their parameters. Events are kept (newest last) once the SDK has
 * read its reporting flag at start-up; before that they are dropped.
 */
public final class EventReporter {
    private static final String TAG = "EventReporter";
    private static final List<Map<String, Object>> EVENTS = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
    private static volatile boolean reporting;

    private EventReporter() {
    }

    /** Reads the reporting flag: reporting is on from the SDK's start. */
    public static void readFlag() {
        reporting = true;
    }

    public static void reportEventWithParams(String event, Map<String, ?> params) {
        if (!reporting) {
            return;
        }
        Map<String, Object> record = new HashMap<String, Object>();
        if (params != null) {
            record.putAll(params);
        }
        record.put("event", event);
        EVENTS.add(record);
        Log.d(TAG, event + " " + record);
    }
}
