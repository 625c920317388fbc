// Stand-in for the tracking SDK that the start-up plugin (com.plugin.startup.StartupInitializer) starts
// (outside code, not served): its key-value store, kept in the SharedPreferences of the context the runtime was given (in memory before that).
package core.common.foundation.base.store.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import core.platform.runtime.AppRuntime;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PrefsManager {
    private static final Store STORE = new Store();

    private PrefsManager() {
    }

    public static Store store() {
        return STORE;
    }

    public static String buildKey(String first, String second, String third) {
        return first + "_" + second + "_" + third;
    }

    public static final class Store {
        private final Map<String, Long> memory = new ConcurrentHashMap<>();

        private SharedPreferences prefs() {
            Context context = AppRuntime.getInstance().getContext();
            return context == null ? null : context.getSharedPreferences("track_prefs", Context.MODE_PRIVATE);
        }

        public Single<Long> getLong(String key, long defaultValue) {
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                return Single.just(prefs.getLong(key, defaultValue));
            }
            Long value = memory.get(key);
            return Single.just(value == null ? defaultValue : value);
        }

        public Single<Boolean> putLong(String key, long value) {
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                return Single.just(prefs.edit().putLong(key, value).commit());
            }
            memory.put(key, value);
            return Single.just(Boolean.TRUE);
        }
    }
}
