/*
 * Exposes one shared key-value store whose every typed get, put, remove and clear call first
 * checks its object arguments for null and then forwards to the delegate returned by the inherited
 * get(). The shared instance sits in a Kotlin Lazy built from EncryptedPreferencesFactory and is
 * reached through Companion.getInstance or the static getInstance. create() supplies a new
 * PreferenceStore as the delegate. Reads pass the caller's default straight through, so the
 * delegate decides what a missing key yields.
 */
package app.core.data.storage.prefs;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.sdk.base.LazyValue;
import app.core.text.codec.cipher.StringCipher;

import android.os.Parcelable;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EncryptedPreferences extends LazyValue<KeyValueStore>
  implements KeyValueStore
{
  /**
   * Holder for the static accessors, built through the marker constructor with null, which only
   * forwards to the private one.
   */
  public static final Companion Companion = new Companion(null);

  // Singleton, created on first access
  private static final Lazy<EncryptedPreferences> instanceLazy = LazyFactory.lazy(EncryptedPreferencesFactory.INSTANCE);

  public static final String prefsFileName = StringCipher.decode(new byte[]{}, 196);

  /**
   * Hands out the Lazy itself as a raw type, without calling getValue, so reading it does not
   * create the instance; Companion casts the value back.
   */
  public static final Lazy getInstanceLazy()
  {
    return instanceLazy;
  }

  @Override
  public <T extends Serializable> T getSerializable(String key, Class<T> clazz)
  {
    // Both checks run before get(), so a null key or class throws an exception without reaching
    // the delegate; every other method here orders its checks the same way.
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 93));
    Intrinsics.checkNotNullParameter(clazz, StringCipher.decode(new byte[]{}, 161));
    return get().getSerializable(key, clazz);
  }

  @Override
  public void putSerializable(String key, Serializable value)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 214));
    Intrinsics.checkNotNullParameter(value, StringCipher.decode(new byte[]{}, 40));
    get().putSerializable(key, value);
  }

  @Override
  public void putString(String key, String value)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 46));
    Intrinsics.checkNotNullParameter(value, StringCipher.decode(new byte[]{}, 166));
    get().putString(key, value);
  }

  /**
   * There are no arguments, so this is the one method with no null check before it forwards.
   */
  @Override
  public void clear()
  {
    get().clear();
  }

  /**
   * This is the LazyValue hook: each call builds a new PreferenceStore, so whether the delegate is
   * reused depends on how the base class caches it.
   */
  @Override
  public KeyValueStore create()
  {
    return new PreferenceStore();
  }

  @Override
  public void putParcelable(String key, Parcelable value)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 97));
    Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 151));
    get().putParcelable(key, value);
  }

  @Override
  public void putFloat(String key, float value)
  {
    // A primitive value cannot be null, so only the key is checked here and in the other primitive
    // puts.
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 3));
    get().putFloat(key, value);
  }

  @Override
  public boolean getBoolean(String key, boolean defaultValue)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 50));
    return get().getBoolean(key, defaultValue);
  }

  @Override
  public float getFloat(String key, float defValue)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 63));
    return get().getFloat(key, defValue);
  }

  @Override
  public int getInt(String key, int defaultValue)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 61));
    return get().getInt(key, defaultValue);
  }

  @Override
  public long getLong(String key, long defaultValue)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 155));
    return get().getLong(key, defaultValue);
  }

  @Override
  public String getString(String key, String defaultValue)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 49));
    // Unlike the primitive getters, this default must be non-null, so getString(key, null) throws
    // instead of returning null.
    Intrinsics.checkNotNullParameter(defaultValue, StringCipher.decode(new byte[]{}, 187));
    return get().getString(key, defaultValue);
  }

  @Override
  public void putBytes(String key, byte[] value)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 129));
    Intrinsics.checkNotNullParameter(value, StringCipher.decode(new byte[]{}, 86));
    get().putBytes(key, value);
  }

  @Override
  public void putLong(String key, long value)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 100));
    get().putLong(key, value);
  }

  @Override
  public void putBoolean(String key, boolean value)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 73));
    get().putBoolean(key, value);
  }

  /**
   * There is no default parameter; what an absent key returns is left to the delegate's getBytes.
   */
  @Override
  public byte[] getBytes(String key)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 139));
    return get().getBytes(key);
  }

  @Override
  public <T extends Parcelable> T getParcelable(String key, Class<T> clazz)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 98));
    Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(new byte[]{}, 172));
    return get().getParcelable(key, clazz);
  }

  @Override
  public void putInt(String key, int value)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 185));
    get().putInt(key, value);
  }

  @Override
  public double getDouble(String key, double defValue)
  {
    Intrinsics.checkNotNullParameter(key, StringCipher.decode(new byte[]{}, 250));
    return get().getDouble(key, defValue);
  }

  @Override
  public void putDouble(String key, double value)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 128));
    get().putDouble(key, value);
  }

  @Override
  public void remove(String key)
  {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 2));
    get().remove(key);
  }

  /**
   * Static shortcut with the same result as Companion.getInstance().
   */
  public static final EncryptedPreferences getInstance()
  {
    return Companion.getInstance();
  }

  public static final class Companion
  {
    private Companion()
    {
    }

    private final EncryptedPreferences getInstanceValue()
    {
      // The first getValue runs EncryptedPreferencesFactory.invoke and later calls get the value
      // the Lazy holds; the cast is needed because the accessor returns a raw Lazy.
      return (EncryptedPreferences)EncryptedPreferences.getInstanceLazy().getValue();
    }

    public final EncryptedPreferences getInstance()
    {
      return getInstanceValue();
    }

    /**
     * Used only to build the static Companion field with a null marker; the marker is ignored.
     */
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
