/*
 * Exposes one eagerly created, shared instance through a public static field.
 */
package app.battery.util;

public final class BatteryHolder {
    public static final BatteryHolder instance = new BatteryHolder();
}
