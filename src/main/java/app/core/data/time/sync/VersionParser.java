package app.core.data.time.sync;

import android.content.Context;
import android.content.SharedPreferences;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import app.core.sdk.base.time.ServerClock;

import com.google.gson.Gson;

/** Keeps the time-sync snapshots ({@link ServerClock}) between runs, as JSON under their keys. */
public final class VersionParser {
    public static final VersionParser INSTANCE = new VersionParser();
    private static final String FILE = "server_clock";

    private final Gson gson = new Gson();

    private VersionParser() {
    }

    private SharedPreferences prefs() {
        return AppHolder.INSTANCE.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The snapshot stored under the key, or null. */
    public final ServerClock parse(String key) {
        String json = prefs().getString(key, null);
        return json == null ? null : gson.fromJson(json, ServerClock.class);
    }

    public final void recordVersion(String key, ServerClock clock) {
        prefs().edit().putString(key, gson.toJson(clock)).apply();
    }
}
