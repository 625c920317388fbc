package app.sql.core;

import android.util.Log;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** The defaults a {@link SqlDatabase} is made with: a logger of its statements and a pass-through query transformer. */
public final class DbConfig {
    /** Logs one statement line. */
    public interface Logger {
        void log(String message);
    }

    public static final Logger DEFAULT_LOGGER = message -> Log.d("SqlDatabase", message);

    public static final ObservableTransformer<Object, Object> DEFAULT_TRANSFORMER = upstream -> upstream;

    private DbConfig() {
    }
}
