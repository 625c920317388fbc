package com.solvevo;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/** Hands the app's analytics events to Umeng: starts the SDK once and turns event parameters into the map it takes. */
public final class StatsUploader {

    private static volatile boolean started;

    private StatsUploader() {
    }

    /** Finishes the Umeng start begun by UMConfigure.preInit (app key and channel given there); runs once. */
    public static synchronized void init(Context context) {
        if (started || context == null) {
            return;
        }
        UMConfigure.init(context.getApplicationContext(), null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        started = true;
    }

    public static void start(Context context) {
        init(context);
    }

    /** String parameters as the object map Umeng takes; no map gives an empty one. */
    public static HashMap<String, Object> toObjectMap(Map<String, String> params) {
        HashMap<String, Object> out = new HashMap<>();
        if (params != null) {
            out.putAll(params);
        }
        return out;
    }

    /** The event parameters without empty keys or null values, which Umeng refuses. */
    public static HashMap<String, Object> buildParams(Map<String, Object> params) {
        HashMap<String, Object> out = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getKey() != null && e.getKey().length() > 0 && e.getValue() != null) {
                    out.put(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }
}
