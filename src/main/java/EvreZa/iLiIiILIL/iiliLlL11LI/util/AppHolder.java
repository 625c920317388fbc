/*
 * Keeps one process-wide Application in a static field so code without a Context can reach it.
 * init takes any Context and turns it into the Application itself through resolveApplication.
 * getApplication and getContext both read that same field and throw an uninitialized-property
 * exception until init has run, so init must be called before either of them.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.app.Application;
import android.content.Context;

import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * AppHolder
 *
 * Hold the application context for global usage.
 */
public final class AppHolder {
    /**
     * Shared by every caller through the static field; it stays null until init runs, and each
     * later init call replaces it.
     */
    private static Application application;
    public static final AppHolder INSTANCE = new AppHolder();
    
    private AppHolder() {
    }
    
    public final Application getApplication() {
        Application current = AppHolder.application;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},171));
        }
        return current;
    }
    
    public final void init(Context application) {
        Intrinsics.checkNotNullParameter(application, StringCipher.decode(new byte[]{},159));
        AppHolder.application = this.resolveApplication(application);
    }
    
    public final Context getContext() {
        Context current = AppHolder.application;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCipher.decode(new byte[]{},20));
        }
        return current;
    }
    
    /**
     * An Application is returned as it is. Any other Context is swapped for its application
     * context, and a null application context throws NullPointerException.
     */
    public final Application resolveApplication(Context context) {
        Intrinsics.checkNotNullParameter(context, StringCipher.decode(new byte[]{},200));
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
        // Reached only when the application context is non-null but not an Application, so this
        // cast throws ClassCastException.
        return (Application)apCtx;
    }

}
