package app.core.risk.scan.extra;

import android.provider.Settings;
import app.bootstrap.AppBootstrap;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: developer options are switched on. A hit adds 10 to the device's risk score. */
public final class ExtraCheck extends Action {
    private boolean detect() {
        return Settings.Global.getInt(AppBootstrap.INSTANCE.getContext().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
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
        return "developer_options";
    }

    @Override
    public void cancel() {
    }
}
