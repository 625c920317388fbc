/*
 * Offers static one-call helpers over the shared EncryptedPreferences. Each helper checks its
 * object arguments for null and then forwards to the matching method of Companion.getInstance().
 * The singleton is fetched again on every call, so the first helper used creates it and later
 * helpers reuse it; no state is kept here. Because each check comes before the fetch, a null
 * argument throws before the singleton is created, and EncryptedPreferences repeats the same
 * checks.
 */
package app.core.data.storage.prefs;

import app.core.text.codec.cipher.StringCipher;

import android.os.Parcelable;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EncryptedPrefsKt
{
  /**
   * Holder with a private constructor; all the helpers are static, so this instance carries no
   * data.
   */
  public static final EncryptedPrefsKt INSTANCE = new EncryptedPrefsKt();

  private EncryptedPrefsKt()
  {
  }

  /**
   * The default is passed through unchanged: getFloatPref(key, 0.5f) hands 0.5f to getFloat, and
   * the delegate decides whether it is returned.
   */
  public static final float getFloatPref(String key, float defaultValue)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 6));
    return EncryptedPreferences.Companion.getInstance().getFloat(key, defaultValue);
  }

  /**
   * The key goes to the singleton's remove as given; what happens for a key that was never written
   * depends on the delegate.
   */
  public static final void removePref(String key)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 177));
    EncryptedPreferences.Companion.getInstance().remove(key);
  }

  public static final void putLongPref(String key, long value)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 206));
    EncryptedPreferences.Companion.getInstance().putLong(key, value);
  }

  /**
   * This helper takes no arguments, so it is the only one without a null check; it forwards
   * straight to clear on the singleton.
   */
  public static final void clearPrefs()
  {
    EncryptedPreferences.Companion.getInstance().clear();
  }

  /**
   * Both the key and the default must be non-null, so getStringPref(key, null) throws instead of
   * returning null.
   */
  public static final String getStringPref(String key, String defaultValue)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 19));
    Intrinsics.checkNotNullParameter(defaultValue, StringCipher.decode(new byte[]{}, 17));
    return EncryptedPreferences.Companion.getInstance().getString(key, defaultValue);
  }

  /**
   * There is no default parameter here; the result for an absent key comes from the delegate.
   */
  public static final byte[] getBytesPref(String key)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 168));
    return EncryptedPreferences.Companion.getInstance().getBytes(key);
  }

  /**
   * Only the key is checked because a double value cannot be null; the same holds for the float,
   * int, long and boolean puts.
   */
  public static final void putDoublePref(String key, double value)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 138));
    EncryptedPreferences.Companion.getInstance().putDouble(key, value);
  }

  public static final void putFloatPref(String key, float value)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 112));
    EncryptedPreferences.Companion.getInstance().putFloat(key, value);
  }

  /**
   * The Class argument tells the delegate which type to return, and a null class fails here before
   * the singleton is fetched.
   */
  public static final <T extends Parcelable> T getParcelablePref(String key, Class<T> clazz)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 73));
    Intrinsics.checkNotNullParameter(clazz, StringCipher.decode(new byte[]{}, 120));
    return EncryptedPreferences.Companion.getInstance().getParcelable(key, clazz);
  }

  public static final void putIntPref(String key, int value)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 106));
    EncryptedPreferences.Companion.getInstance().putInt(key, value);
  }

  /**
   * The array reference is passed on as is; whether it is copied is up to the delegate.
   */
  public static final void putBytesPref(String key, byte[] value)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 84));
    Intrinsics.checkNotNullParameter(value, StringCipher.decode(new byte[]{}, 218));
    EncryptedPreferences.Companion.getInstance().putBytes(key, value);
  }

  public static final void putParcelablePref(String key, Parcelable value)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 169));
    Intrinsics.checkNotNullParameter(value, StringCipher.decode(new byte[]{}, 32));
    EncryptedPreferences.Companion.getInstance().putParcelable(key, value);
  }

  /**
   * Both the key and the value are checked here, and EncryptedPreferences.putSerializable checks
   * them again before storing.
   */
  public static final void putSerializablePref(String key, Serializable value)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 218));
    Intrinsics.checkNotNullParameter(value, StringCipher.decode(new byte[]{}, 52));
    EncryptedPreferences.Companion.getInstance().putSerializable(key, value);
  }

  /**
   * getDoublePref(key, 1.0) forwards 1.0 unchanged to getDouble on the singleton.
   */
  public static final double getDoublePref(String key, double defaultValue)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 45));
    return EncryptedPreferences.Companion.getInstance().getDouble(key, defaultValue);
  }

  public static final void putBooleanPref(String key, boolean value)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 12));
    EncryptedPreferences.Companion.getInstance().putBoolean(key, value);
  }

  /**
   * A null string value throws here; to drop a key, use removePref instead.
   */
  public static final void putStringPref(String key, String value)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 196));
    Intrinsics.checkNotNullParameter(value, StringCipher.decode(new byte[]{}, 29));
    EncryptedPreferences.Companion.getInstance().putString(key, value);
  }

  public static final long getLongPref(String key, long defaultValue)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 219));
    return EncryptedPreferences.Companion.getInstance().getLong(key, defaultValue);
  }

  /**
   * The boolean default cannot be null, so only the key is checked before forwarding.
   */
  public static final boolean getBooleanPref(String key, boolean defaultValue)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 74));
    return EncryptedPreferences.Companion.getInstance().getBoolean(key, defaultValue);
  }

  public static final int getIntPref(String key, int defaultValue)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 46));
    return EncryptedPreferences.Companion.getInstance().getInt(key, defaultValue);
  }

  /**
   * The Class argument sets the generic return type T, so the caller receives the value already
   * typed, with no cast at the call site.
   */
  public static final <T extends Serializable> T getSerializablePref(String key, Class<T> clazz)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 19));
    Intrinsics.checkNotNullParameter(clazz, StringCipher.decode(new byte[]{}, 40));
    return EncryptedPreferences.Companion.getInstance().getSerializable(key, clazz);
  }
}
