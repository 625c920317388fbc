/*
 * Fixes the ResultCallback type argument to Float, adding no members.
 */
package app.sources;

public final class FloatResultCallback extends ResultCallback<Float> {}
