package app.core.cleaner;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.lifecycle.AppHolder;
import com.app.main.MainApplication;

/**
 * Starts the manifest's Application as the system does (attachBaseContext) so that the DI component the
 * cleaner code reads through {@link AppHolder} is in place. The start itself ends early, at the hidden
 * process-name service (see com.app.main.AppStartTest); the component is handed over before that.
 */
public final class CleanAppStart {

    private CleanAppStart() {
    }

    public static Application start() {
        MainApplication app = new MainApplication();
        try {
            app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        } catch (NullPointerException expectedHiddenProcessService) {
            // the start's own end (getSystemService("") is null); what the cleaner needs ran before it
        }
        return AppHolder.INSTANCE.getApplication();
    }
}
