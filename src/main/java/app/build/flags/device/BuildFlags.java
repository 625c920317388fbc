package app.build.flags.device;

import app.config.internal.constants.ConstantTable;

/** Build switches BrandChecker reads: the debug flag of the release build (ConstantTable), and its SDK-level rule on. */
public final class BuildFlags {

    private BuildFlags() {
    }

    public static boolean isDebugBuild() {
        return ConstantTable.isDebug();
    }

    public static boolean supportsSdkCheck() {
        return true;
    }
}
