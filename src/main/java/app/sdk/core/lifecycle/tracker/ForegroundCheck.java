/*
 * Supplies the value for the tracker's lazy debugEnabled flag: invoke returns
 * ConstantTable.isDebug as an Object the first time the lazy is read.
 */
package app.sdk.core.lifecycle.tracker;

import app.config.internal.constants.ConstantTable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ForegroundCheck extends Lambda implements Function0 {
    public static final ForegroundCheck INSTANCE = new ForegroundCheck();

    public final boolean isDebugBuild() {
        return ConstantTable.isDebug();
    }

    @Override
    public Object invoke() {
        return isDebugBuild();
    }

    public ForegroundCheck() {
        super(0);
    }
}
