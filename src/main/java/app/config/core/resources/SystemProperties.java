/*
 * Reads device system properties through a static method on Build that takes one String. The
 * method is found once by reflection and kept in a field. getProperty resolves the method, invokes
 * it and always returns a non-null string. getDeviceIdentifier picks the lookup key from the
 * ConstantTable variant flags and filters the value it gets back.
 */
package app.config.core.resources;

import android.os.Build;
import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import app.config.channel.flags.ConstantTable;
import app.util.text.codec.impl.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 获取属性的方法类
 */
public class SystemProperties {
    public static final String KEY_PRIMARY = null;
    public static final String KEY_SECONDARY = null;
    public static final String KEY_TERTIARY = null;
    public static final String KEY_QUATERNARY = null;

    private Method systemPropertyGetter;

    // 通过反射获取 Build 中的隐藏方法，只解析一次
    private void resolveGetterMethod() {
        // The outer check skips the lock once the method is cached, and the inner check stops a
        // second resolve. If the lookup fails, the field stays null and the next call tries again.
        if (systemPropertyGetter == null) {
            synchronized (this) {
                if (systemPropertyGetter != null) return;
                Method methodGet = null;
                try {
                    methodGet = Build.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 92), String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (methodGet != null) {
                    methodGet.setAccessible(true);
                    this.systemPropertyGetter = methodGet;
                }
            }
        }
    }

    public String getProperty(String key) {
        resolveGetterMethod();
        String property = null;
        if (systemPropertyGetter != null) {
            try {
                // The null receiver makes this a static call, with the key as its one argument.
                property = (String) systemPropertyGetter.invoke(null, key);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // A missing method, a caught exception or a null value all end as an empty string.
        if (property == null) {
            property = "";
        }
        return property;
    }

    public String getDeviceIdentifier() {
        String key = "";

        // 后面满足的条件覆盖前面的键
        if (ConstantTable.isPrimaryVariant()) {
            key = StringDecoder.decode(new byte[]{}, 173);
        }
        if (ConstantTable.isSecondaryVariant()) {
            key = TextDecoder.decode(new byte[]{}, 186);
        }
        if (ConstantTable.isTertiaryVariant()) {
            key = StringDecoder.decode(new byte[]{}, 139);
        }
        if (ConstantTable.isQuaternaryVariant()) {
            key = StringDecoder.decode(new byte[]{}, 218);
        }

        String property = getProperty(key);
        // A value equal to the decoded sentinel is treated like an empty one.
        if (!TextUtils.isEmpty(property) && !StringDecoder.decode(new byte[]{}, 190).equals(property)) {
            return property;
        }

        property = "";

        return property;
    }
}
