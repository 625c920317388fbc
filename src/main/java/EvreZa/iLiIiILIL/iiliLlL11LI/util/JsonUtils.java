package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import com.google.gson.Gson;
import com.y.f.StringDecoder;

import app.guard.strings.codec.bytes.TextDecoder;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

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
        iLlII1Li1lIi1_2.ilIL1lIl1I1(str, label);
        String classLabel = TextDecoder.decode(new byte[]{}, 67);
        iLlII1Li1lIi1_2.ilIL1lIl1I1(cls, classLabel);
        try {
            return new Gson().fromJson(str, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String toJson(Object obj) {
        String label = StringDecoder.decode(new byte[]{}, 219);
        iLlII1Li1lIi1_2.ilIL1lIl1I1(obj, label);
        try {
            return new Gson().toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> T fromJson(String str, Type type) {
        String label = StringDecoder.decode(new byte[]{}, 146);
        iLlII1Li1lIi1_2.ilIL1lIl1I1(str, label);
        String typeLabel = StringDecoder.decode(new byte[]{}, 30);
        iLlII1Li1lIi1_2.ilIL1lIl1I1(type, typeLabel);
        try {
            return new Gson().fromJson(str, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
