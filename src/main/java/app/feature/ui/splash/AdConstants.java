/*
 * Supplies one shared empty String array, returned on each call instead of allocating a new one.
 */
package app.feature.ui.splash;

public final class AdConstants {
  private static final String[] EMPTY_ARRAY = {};

  public AdConstants() {
  }

  public static final String[] getEmptyArray() {
    return EMPTY_ARRAY;
  }
}
