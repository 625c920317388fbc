/*
 * Converts between JSON text and objects with Gson, building a new Gson instance for every call.
 * Parse and serialisation errors are printed and turned into a null result, so callers must check
 * for null instead of catching exceptions.
 */
package app.pkginfo;

import app.core.text.codec.cipher.StringCipher;

import com.google.gson.Gson;
import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import java.lang.reflect.Type;

public final class GsonHelper {
    public static final GsonHelper INSTANCE = new GsonHelper();

    private GsonHelper() {}

    public final <T> T fromJson4(String jsonString, Class<T> cls) {
        Preconditions.checkNotNull(jsonString, StringDecoder.decode(new byte[]{}, 19));
        Preconditions.checkNotNull(cls, StringCipher.decode(new byte[]{}, 121));
        T obj = null;
        try {
            obj = new Gson().fromJson(jsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public final String toJson3(Object obj) {
        Preconditions.checkNotNull(obj, StringCipher.decode(new byte[]{}, 216));
        String str = null;
        try {
            str = new Gson().toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Takes a Type rather than a Class, so generic targets such as a list of a model class, built
     * with a Gson TypeToken, keep their element type.
     */
    public final <T> T fromJsonType(String jsonString, Type typeOfT) {
        Preconditions.checkNotNull(jsonString, StringCipher.decode(new byte[]{}, 212));
        Preconditions.checkNotNull(typeOfT, StringDecoder.decode(new byte[]{}, 236));
        T obj = null;
        try {
            obj = new Gson().fromJson(jsonString, typeOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }
}
