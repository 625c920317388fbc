/*
 * Declares a key-value store addressed by String keys, with typed getters and setters plus remove
 * and clear. The primitive and String getters take a fallback value. The byte, Parcelable and
 * Serializable getters take none, and the last two also take the expected class.
 * KeyValueStoreDefaults holds static helpers in Kotlin's default-argument shape: each checks the
 * marker, puts in a type-specific zero value when the mask says the fallback was left out, and
 * then calls the matching getter on the given store.
 */
package app.core.data.storage.prefs;

import android.os.Parcelable;

import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.io.Serializable;

public interface KeyValueStore {
   boolean getBoolean(String key, boolean defaultValue);

   double getDouble(String key, double defaultValue);

   float getFloat(String key, float defaultValue);

   int getInt(String key, int defaultValue);

   long getLong(String key, long defaultValue);

   <T extends Parcelable> T getParcelable(String key, Class<T> type);

   byte[] getBytes(String key);

   <T extends Serializable> T getSerializable(String key, Class<T> type);

   String getString(String key, String defaultValue);

   void putBoolean(String key, boolean value);

   void putDouble(String key, double value);

   void putFloat(String key, float value);

   void putInt(String key, int value);

   void putLong(String key, long value);

   void putParcelable(String key, Parcelable value);

   void putBytes(String key, byte[] value);

   void putSerializable(String key, Serializable value);

   void putString(String key, String value);

   void remove(String key);

   void clear();

   // Bit 2 of the mask marks a default value the caller left out.
   public static final class KeyValueStoreDefaults {
      /**
       * For example, mask 2 with defaultValue true calls getBoolean(key, false), while mask 0
       * passes true through unchanged. Any mask with the 2 bit set, such as 3, behaves like 2.
       */
      public static boolean getBooleanOrDefault$default(KeyValueStore store, String key, boolean defaultValue, int mask, Object marker) {
         // Any non-null marker throws UnsupportedOperationException before the store is touched,
         // so only a call with a null marker reaches the store.
         if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},42));
         } else {
            if ((mask & 2) != 0) {
               defaultValue = false;
            }

            return store.getBoolean(key, defaultValue);
         }
      }

      public static double getDoubleOrDefault$default(KeyValueStore store, String key, double defaultValue, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{},187));
         } else {
            if ((mask & 2) != 0) {
               defaultValue = 0.0D;
            }

            return store.getDouble(key, defaultValue);
         }
      }

      public static float getFloatOrDefault$default(KeyValueStore store, String key, float defaultValue, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{},21));
         } else {
            if ((mask & 2) != 0) {
               defaultValue = 0.0F;
            }

            return store.getFloat(key, defaultValue);
         }
      }

      public static int getIntOrDefault$default(KeyValueStore store, String key, int defaultValue, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},231));
         } else {
            if ((mask & 2) != 0) {
               // With mask 2 and defaultValue 5, the value is reset to 0 before getInt, so the
               // caller's 5 is not used.
               defaultValue = 0;
            }

            return store.getInt(key, defaultValue);
         }
      }

      public static long getLongOrDefault$default(KeyValueStore store, String key, long defaultValue, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},15));
         } else {
            if ((mask & 2) != 0) {
               defaultValue = 0L;
            }

            return store.getLong(key, defaultValue);
         }
      }

      public static String getStringOrDefault$default(KeyValueStore store, String key, String defaultValue, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException(TextDecoder.decode(new byte[]{},89));
         } else {
            // A String fallback that was left out becomes the empty string, not null, so in that
            // case getString always receives a non-null default.
            if ((mask & 2) != 0) {
               defaultValue = "";
            }

            return store.getString(key, defaultValue);
         }
      }
   }
}
