package app.probe.harness;

import android.content.pm.PackageManager;
import app.bootstrap.AppBootstrap;
import app.scan.items.Action;

import kotlin.coroutines.Continuation;

/** Device-risk check of {@code ScanRunner}: a hooking or root-management app is installed. A hit adds 50 to the device's risk score. */
public final class SuspiciousAppCheck extends Action {
    private static final String[] PACKAGES = {
            "de.robv.android.xposed.installer", "org.meowcat.edxposed.manager", "org.lsposed.manager",
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.saurik.substrate"};

    private boolean detect() {
        PackageManager pm = AppBootstrap.INSTANCE.getContext().getPackageManager();
        for (String name : PACKAGES) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException absent) {
                // not installed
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
        return "suspicious_app";
    }

    @Override
    public void cancel() {
    }
}
