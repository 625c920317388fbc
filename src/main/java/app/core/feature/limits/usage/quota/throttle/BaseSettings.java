package app.core.feature.limits.usage.quota.throttle;

import android.content.Context;
import android.content.SharedPreferences;

import app.lifecycle.AppHolder;

/** Where the throttle keeps its daily counter: the day it counts and the hits of that day. */
public class BaseSettings {
    private static final String PREFS = "usage_quota";
    private static final String KEY_DAY = "day";
    private static final String KEY_HITS = "hits";

    protected SharedPreferences prefs() {
        return AppHolder.INSTANCE.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getDay() {
        return prefs().getInt(KEY_DAY, 0);
    }

    public int getHits() {
        return prefs().getInt(KEY_HITS, 0);
    }

    public void save(int day, int hits) {
        prefs().edit().putInt(KEY_DAY, day).putInt(KEY_HITS, hits).apply();
    }
}
