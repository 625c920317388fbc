package app.lifecycle;

import android.app.Application;

import runtime.jvm.functions.Factory;
import kotlin.jvm.internal.Lambda;

public final class AppProvider extends Lambda<Application> implements Factory<Application> {
    public static final AppProvider INSTANCE = new AppProvider();

    @Override
    public final Application invoke() {
        return AppHolder.INSTANCE.getApplication();
    }

    public AppProvider() {
        super(0);
    }
}
