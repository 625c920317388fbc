/*
 * A stateless no-argument Kotlin function that returns AppHolder's Application on each call,
 * serving as ScreenUtil's lazy context source.
 */
package app.lifecycle;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppProvider extends Lambda<Application> implements Function0<Application> {
    public static final AppProvider INSTANCE = new AppProvider();

    @Override
    public final Application invoke() {
        return AppHolder.INSTANCE.getApplication();
    }

    public AppProvider() {
        // The 0 passed up is the function's arity.
        super(0);
    }
}
