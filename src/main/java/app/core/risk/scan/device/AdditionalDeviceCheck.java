package app.core.risk.scan.device;

import android.os.Build;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: the system is signed with test keys (a custom build). A hit adds 20 to the device's risk score. */
public final class AdditionalDeviceCheck extends Action {
    private boolean detect() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    @Override
    public Object execute(Continuation<? super Boolean> completion) {
        return Boolean.valueOf(detect());
    }

    @Override
    public int getPriority() {
        return 20;
    }

    @Override
    public String getType() {
        return "test_keys";
    }

    @Override
    public void cancel() {
    }
}
