/*
 * A second Float-typed ResultCallback that declares nothing beyond its superclass.
 */
package app.sources;

public final class FloatSettingSecondary extends ResultCallback<Float> {
}
