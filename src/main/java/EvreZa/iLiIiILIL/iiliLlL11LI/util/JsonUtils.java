/*
 * Converts between JSON text and objects with Gson, building a new default Gson on every call. Any
 * exception during conversion is printed and turned into null, so null may mean bad input as well
 * as a JSON null. The Class overload suits plain types; the Type overload carries generic
 * arguments such as a list of some element type. The numbered variants also accept null arguments.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import com.google.gson.Gson;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

/**
 * JSON 工具
 */
public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    private JsonUtils() {
    }

    public <T> T fromJson(String str, Class<T> cls) {
        String label = TextDecoder.decode(new byte[]{}, 130);
        Intrinsics.checkNotNullParameter(str, label);
        String classLabel = TextDecoder.decode(new byte[]{}, 67);
        Intrinsics.checkNotNullParameter(cls, classLabel);
        try {
            // Example: malformed text makes Gson throw, which is caught here, so the result is
            // null; the text "null" also gives null.
            return new Gson().fromJson(str, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String toJson(Object obj) {
        String label = StringDecoder.decode(new byte[]{}, 219);
        Intrinsics.checkNotNullParameter(obj, label);
        try {
            return new Gson().toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A Type can carry type arguments, which a Class object cannot, so a generic collection must
     * come through this overload.
     */
    public <T> T fromJson(String str, Type type) {
        String label = StringDecoder.decode(new byte[]{}, 146);
        Intrinsics.checkNotNullParameter(str, label);
        String typeLabel = StringDecoder.decode(new byte[]{}, 30);
        Intrinsics.checkNotNullParameter(type, typeLabel);
        try {
            return new Gson().fromJson(str, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // The same conversions under the names the stores and the log writer call; they take a
    // missing value too (null in, null out).
    public <T> T fromJson3(String str, Class<T> cls) {
        return str == null || cls == null ? null : fromJson(str, cls);
    }

    public <T> T fromJson2(String str, Type type) {
        return str == null || type == null ? null : fromJson(str, type);
    }

    public String toJson2(Object obj) {
        return obj == null ? null : toJson(obj);
    }
}
