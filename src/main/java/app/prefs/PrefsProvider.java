/*
 * Opens the app's SharedPreferences when invoked. It uses the context held by AppBootstrap, the
 * file name returned by StringDecoder.decode, and mode 0, which Android defines as private to the
 * app.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.bootstrap.AppBootstrap;

import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

    public static final PrefsProvider INSTANCE = new PrefsProvider();

    public PrefsProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return AppBootstrap.INSTANCE.getContext()
                .getSharedPreferences(StringDecoder.decode(new byte[]{}, 115), 0);
    }
}
