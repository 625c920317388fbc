/*
 * Supplies the function that the Lazy in ExtraParams calls to build its instance; each invoke
 * creates a new, empty ExtraParams.
 */
package app.core.data.services.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the lazily held {@link ExtraParams} singleton. */
public final class ExtraParamsFactory extends Lambda<ExtraParams> implements Function0<ExtraParams> {
    public static final ExtraParamsFactory INSTANCE = new ExtraParamsFactory();

    public ExtraParamsFactory() {
        super(0);
    }

    @Override
    public final ExtraParams invoke() {
        return new ExtraParams(null);
    }
}
