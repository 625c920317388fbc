/*
 * Supplies the SharedPreferences that PreferenceStore loads lazily. Each call takes the
 * application from AppHolder and opens one named preferences file.
 */
package app.core.data.storage.prefs;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesFactory extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

    @Override
    public final SharedPreferences invoke() {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return AppHolder.INSTANCE.getApplication()
                .getSharedPreferences(EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 61), 0);
    }

    /**
     * A stateless shared instance; each PreferenceStore lazy calls it once.
     */
    public static final PreferencesFactory INSTANCE;

    static {
        INSTANCE = new PreferencesFactory();
    }

    public PreferencesFactory() {
        super(0);
    }
}
