package EvreZa.iLiIiILIL.policy;

import android.content.Context;

/**
 * Tells whether the package's policy applies to a process: it applies to every process other than the
 * package's main process (whose name is the package name).
 */
public final class PackagePolicy {
    public static final PackagePolicy INSTANCE = new PackagePolicy();

    private PackagePolicy() {
    }

    public boolean shouldApplyTo(Context context, String processName) {
        return processName == null || !processName.equals(context.getPackageName());
    }
}
