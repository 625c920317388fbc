/*
 * Zero-argument function object whose invoke builds a fresh Timestamp. Its single INSTANCE is
 * handed to the lazy holder in Timestamp to create the shared instance.
 */
package app.feature.main.list.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimestampInit extends Lambda<Timestamp> implements Function0<Timestamp> {

    public static final TimestampInit INSTANCE = new TimestampInit();

    public TimestampInit() {
        super(0);
    }

    @Override
    public final Timestamp invoke() {
        return new Timestamp();
    }

}
