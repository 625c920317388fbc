/*
 * Supplies the lazy singleton's value: a no-argument function whose invoke builds a new
 * EncryptedPreferences, with the shared INSTANCE handed to LazyFactory.lazy.
 */
package app.core.data.storage.prefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the instance behind EncryptedPreferences' lazy singleton
public final class EncryptedPreferencesFactory extends Lambda<EncryptedPreferences>
  implements Function0<EncryptedPreferences>
{
  public static final EncryptedPreferencesFactory INSTANCE = new EncryptedPreferencesFactory();

  @Override
  public final EncryptedPreferences invoke()
  {
    return new EncryptedPreferences();
  }

  public EncryptedPreferencesFactory()
  {
    // An arity of 0 matches Function0's invoke, which takes no arguments.
    super(0);
  }
}
