package app.core.risk.scan.environment;

import android.provider.Settings;
import app.bootstrap.AppBootstrap;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: USB debugging (adb) is switched on. A hit adds 10 to the device's risk score. */
public final class EnvironmentCheck extends Action {
    private boolean detect() {
        return Settings.Global.getInt(AppBootstrap.INSTANCE.getContext().getContentResolver(),
                Settings.Global.ADB_ENABLED, 0) != 0;
    }

    @Override
    public Object execute(Continuation<? super Boolean> completion) {
        return Boolean.valueOf(detect());
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public String getType() {
        return "adb";
    }

    @Override
    public void cancel() {
    }
}
