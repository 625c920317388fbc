/*
 * Supplies a new Gson each time invoke runs, as a zero-argument Kotlin function that PrefsStore
 * wraps in a Lazy.
 */
package app.prefs;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonProvider extends Lambda<Gson>
        implements Function0<Gson> {

    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
