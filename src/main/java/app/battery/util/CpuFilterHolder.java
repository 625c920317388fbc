/*
 * Exposes one eagerly created, shared instance through a public static field.
 */
package app.battery.util;

public final class CpuFilterHolder {
    public static final CpuFilterHolder instance = new CpuFilterHolder();
}
