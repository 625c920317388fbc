/*
 * Builds a new AppComponentHolder on each invoke; the Lazy in AppComponentHolder calls it to
 * create the shared instance.
 */
package app.main.core.startup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Factory extends Lambda<AppComponentHolder> implements Function0<AppComponentHolder> {
    public static final Factory INSTANCE = new Factory();

    public Factory() {
        super(0);
    }

    @Override
    public final AppComponentHolder invoke() {
        return new AppComponentHolder(null);
    }
}
