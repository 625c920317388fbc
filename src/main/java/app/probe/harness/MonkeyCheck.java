package app.probe.harness;

import android.app.ActivityManager;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: the app is driven by the monkey test tool. A hit adds 100 to the device's risk score. */
public final class MonkeyCheck extends Action {
    private boolean detect() {
        return ActivityManager.isUserAMonkey();
    }

    @Override
    public Object execute(Continuation<? super Boolean> completion) {
        return Boolean.valueOf(detect());
    }

    @Override
    public int getPriority() {
        return 100;
    }

    @Override
    public String getType() {
        return "monkey";
    }

    @Override
    public void cancel() {
    }
}
