package app.core.risk.scan.device;

import java.io.File;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: the device is rooted (an su binary is present). A hit adds 50 to the device's risk score. */
public final class DeviceCheck extends Action {
    private static final String[] PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};

    private boolean detect() {
        for (String path : PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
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
        return "root";
    }

    @Override
    public void cancel() {
    }
}
