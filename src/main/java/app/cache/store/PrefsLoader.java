/*
 * Singleton Kotlin lambda that Logger's Lazy invokes to open the app's SharedPreferences file,
 * whose name is decoded each time invoke runs.
 */
package app.cache.store;

import app.lifecycle.AppHolder;
import com.strings.codec.StringDecoder;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsLoader extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

    public static final PrefsLoader INSTANCE;

    static {
        PrefsLoader loader = new PrefsLoader();
        INSTANCE = loader;
    }

    @Override
    public final SharedPreferences invoke() {
        // Mode 0 is Context.MODE_PRIVATE.
        return AppHolder.instance.getApplication().getSharedPreferences(StringDecoder.decode(new byte[]{}, 46), 0);
    }

    public PrefsLoader() {
        // Arity 0 matches the no-argument invoke that Function0 requires.
        super(0);
    }
}
