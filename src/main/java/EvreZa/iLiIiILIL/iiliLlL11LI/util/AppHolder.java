package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.app.Application;
import android.content.Context;

import app.strings.crypt.codec.impl.StringCipher;
import com.text.runtime.StringDecoder;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

/**
 * AppHolder
 *
 * Hold the application context for global usage.
 */
public final class AppHolder {
    private static Application application;
    public static final AppHolder INSTANCE = new AppHolder();
    
    private AppHolder() {
    }
    
    public final Application getApplication() {
        Application current = AppHolder.application;
        if (current == null) {
            iLlII1Li1lIi1_2.IIlilLilLlI(StringDecoder.decode(new byte[]{},171));
        }
        return current;
    }
    
    public final void init(Context application) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(application, StringCipher.decode(new byte[]{},159));
        AppHolder.application = this.resolveApplication(application);
    }
    
    public final Context getContext() {
        Context current = AppHolder.application;
        if (current == null) {
            iLlII1Li1lIi1_2.IIlilLilLlI(StringCipher.decode(new byte[]{},20));
        }
        return current;
    }
    
    public final Application resolveApplication(Context context) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(context, StringCipher.decode(new byte[]{},200));
        if (context instanceof Application) {
            return (Application)context;
        }
        Object apCtx = context.getApplicationContext();
        if (apCtx instanceof Application) {
            return (Application) apCtx;
        }
        if (apCtx == null) {
            throw new NullPointerException(StringCipher.decode(new byte[]{},59));
        }
        return (Application)apCtx;
    }

}
