/*
 * Answers whether a class itself declares a method with a given name and parameter types, caching
 * each answer for the life of the process. The methods a and b apply this check to an object's
 * class for the render-failure and render-success callback names, and return false for a null
 * object.
 */
package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    // caches whether a class declares a given method, keyed by class, name and parameter types
    public static final Map<String, Boolean> IL1LLLii = new HashMap();

    public static boolean b(Object o) {
        if (o == null) {
            return false;
        }
        return IL1LLLii(o.getClass(), "onRenderSuccess");
    }

    public static boolean a(Object o) {
        if (o == null) {
            return false;
        }
        return IL1LLLii(o.getClass(), "onRenderFail");
    }

    /**
     * The key joins the class name, '#', the method name and each parameter type name after '_',
     * e.g. Foo#onRenderFail when there are no parameters. getDeclaredMethod sees only methods
     * declared on cls itself, not inherited ones, so a subclass that merely inherits the callback
     * yields false. Both hits and misses are stored, so reflection runs once per key.
     */
    public static boolean IL1LLLii(Class cls, String methodName, Class... parameterTypes) {
        String key = "";
        if (cls != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(cls.getName());
            sb.append("#");
            sb.append(methodName);
            for (Class type : parameterTypes) {
                sb.append("_");
                sb.append(type.getName());
            }
            key = sb.toString();
        }
        Boolean cached = IL1LLLii.get(key);
        if (cached == null) {
            try {
                cls.getDeclaredMethod(methodName, parameterTypes);
                cached = Boolean.TRUE;
                IL1LLLii.put(key, cached);
            } catch (NoSuchMethodException e) {
                cached = Boolean.FALSE;
                IL1LLLii.put(key, cached);
            }
        }
        return Boolean.TRUE.equals(cached);
    }
}
