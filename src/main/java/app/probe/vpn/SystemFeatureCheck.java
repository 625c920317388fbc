package app.probe.vpn;

import android.content.pm.PackageManager;
import app.bootstrap.AppBootstrap;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: hardware every phone has (telephony, accelerometer) is missing. A hit adds 20 to the device's risk score. */
public final class SystemFeatureCheck extends Action {
    private boolean detect() {
        PackageManager pm = AppBootstrap.INSTANCE.getContext().getPackageManager();
        return !pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                || !pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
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
        return "missing_features";
    }

    @Override
    public void cancel() {
    }
}
