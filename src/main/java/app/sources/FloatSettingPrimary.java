/*
 * Fixes ResultCallback to Float results and adds no members of its own.
 */
package app.sources;

public final class FloatSettingPrimary extends ResultCallback<Float> {
}
