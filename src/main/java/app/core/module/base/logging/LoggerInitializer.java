/*
 * Supplies the lazy factory for RequestLogger: each invoke call builds a new RequestLogger, and
 * callers reach it through the static INSTANCE.
 */
package app.core.module.base.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoggerInitializer extends Lambda<RequestLogger> implements Function0<RequestLogger> {
    public static final LoggerInitializer INSTANCE = new LoggerInitializer();

    @Override
    public final RequestLogger invoke() {
        return new RequestLogger();
    }

    public LoggerInitializer() {
        super(0);
    }
}
