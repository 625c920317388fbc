package app.core.risk.scan.environment;

import android.os.Debug;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: a debugger is attached to the app. A hit adds 50 to the device's risk score. */
public final class ProbeCheck extends Action {
    private boolean detect() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    @Override
    public Object execute(Continuation<? super Boolean> completion) {
        return Boolean.valueOf(detect());
    }

    @Override
    public int getPriority() {
        return 50;
    }

    @Override
    public String getType() {
        return "debugger";
    }

    @Override
    public void cancel() {
    }
}
