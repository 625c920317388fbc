/*
 * Holds a shared debug logger for the battery monitor classes; logger and debugLogger refer to the
 * same object.
 */
package app.battery.monitor;

import app.util.text.codec.bytes.ByteDecoder;
import app.util.log.Loggers;

public final class BatteryMonitorRegistry {

    public static final BatteryMonitorRegistry INSTANCE = null;

    public static final Loggers.DebugLogger logger =
        Loggers.getDebugLogger(
            ByteDecoder.decode(
                new byte[]{},
                9
            )
        );
    public static final Loggers.DebugLogger debugLogger = logger;
}
