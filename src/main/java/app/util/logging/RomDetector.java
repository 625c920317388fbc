package app.util.logging;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.strings.codec.StringDecoder;

import app.util.text.codec.bytes.ByteDecoder;
import app.util.strings.builder.TextBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * ROM检测工具类
 * 用于检测手机系统的ROM类型和版本信息
 */
public final class RomDetector {

    // 品牌关键字，按检测顺序排列
    public static final String[] firstBrandKeys = {};
    public static final String[] firstBrandVariantKeys = {};
    public static final String[] secondBrandKeys = {};
    public static final String[] thirdBrandKeys = {};
    public static final String[] fourthBrandKeys = {StringDecoder.decode(new byte[]{}, 60)};
    public static final String[] fifthBrandKeys = {};
    public static final String[] sixthBrandKeys = {};
    public static final String[] seventhBrandKeys = {StringDecoder.decode(new byte[]{}, 17)};
    public static final String[] eighthBrandKeys = {};
    public static final String[] ninthBrandKeys = {};
    public static final String[] tenthBrandKeys = {};
    public static final String[] eleventhBrandKeys = {};
    public static final String[] twelfthBrandKeys = {};
    public static final String[] thirteenthBrandKeys = {};
    public static final String[] fourteenthBrandKeys = {};
    public static final String[] fifteenthBrandKeys = {};
    public static final String[] sixteenthBrandKeys = {};
    public static final String[] seventeenthBrandKeys = {StringDecoder.decode(new byte[]{}, 5)};
    public static final String[] eighteenthBrandKeys = {};
    public static final String[] nineteenthBrandKeys = {};
    public static final String[] twentiethBrandKeys = {};

    /**
     * ROM信息封装类
     * 存储ROM名称和版本号
     */
    public static class RomInfo {
        /** ROM名称 */
        public String romName;
        /** ROM版本号 */
        public String romVersion;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, 231))
                .append(romName)
                .append(ByteDecoder.decode(new byte[]{}, 155))
                .append(romVersion);
            return TextBuilder.build(new byte[]{77}, 118, sb);
        }
    }

    /** 缓存的ROM信息对象 */
    public static RomInfo cachedRomInfo;

    static {
        // 解码结果未被使用
        StringDecoder.decode(new byte[]{}, 188);
        cachedRomInfo = null;
        ByteDecoder.decode(new byte[]{}, 32);
        StringDecoder.decode(new byte[]{}, 34);
        ByteDecoder.decode(new byte[]{}, 203);
        StringDecoder.decode(new byte[]{}, 25);
        StringDecoder.decode(new byte[]{}, 235);
        ByteDecoder.decode(new byte[]{}, 143);
        ByteDecoder.decode(new byte[]{}, 120);
        StringDecoder.decode(new byte[]{}, 1);
        StringDecoder.decode(new byte[]{}, 172);
        StringDecoder.decode(new byte[]{}, 139);
    }

    /**
     * 获取ROM信息
     * 首先尝试通过Build.MANUFACTURER和Build.BRAND判断
     * 然后通过系统属性获取详细版本信息
     *
     * @return ROM信息对象，包含ROM名称和版本号
     */
    public static RomInfo getRomInfo() {
        if (cachedRomInfo != null) return cachedRomInfo;

        cachedRomInfo = new RomInfo();

        String brand;
        try {
            brand = Build.BRAND;
            if (TextUtils.isEmpty(brand)) {
                brand = ByteDecoder.decode(new byte[]{}, 38);
            } else {
                brand = brand.toLowerCase();
            }
        } catch (Throwable e) {
            brand = ByteDecoder.decode(new byte[]{}, 38);
        }

        String manufacturer;
        try {
            manufacturer = Build.MANUFACTURER;
            if (TextUtils.isEmpty(manufacturer)) {
                manufacturer = StringDecoder.decode(new byte[]{}, 119);
            } else {
                manufacturer = manufacturer.toLowerCase();
            }
        } catch (Throwable e) {
            manufacturer = StringDecoder.decode(new byte[]{}, 119);
        }

        if (containsAny(brand, manufacturer, firstBrandKeys)) {
            if ((brand != null && brand.contains(firstBrandVariantKeys[0])) || (manufacturer != null && manufacturer.contains(firstBrandVariantKeys[0]))) {
                cachedRomInfo.romName = firstBrandVariantKeys[0];
            } else {
                cachedRomInfo.romName = firstBrandKeys[0];
            }
            // 版本号取属性值分隔后的第二段
            String display = getSystemProperty(ByteDecoder.decode(new byte[]{}, 202));
            String[] versionParts = display.split(StringDecoder.decode(new byte[]{}, 17));
            if (versionParts.length > 1) {
                cachedRomInfo.romVersion = versionParts[1];
            } else {
                cachedRomInfo.romVersion = display;
            }
            return cachedRomInfo;
        }

        if (containsAny(brand, manufacturer, secondBrandKeys)) {
            cachedRomInfo.romName = secondBrandKeys[0];
            cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 184));
            return cachedRomInfo;
        }

        if (containsAny(brand, manufacturer, thirdBrandKeys)) {
            cachedRomInfo.romName = thirdBrandKeys[0];
            cachedRomInfo.romVersion = getSystemProperty(ByteDecoder.decode(new byte[]{}, 122));
            return cachedRomInfo;
        }

        if (containsAny(brand, manufacturer, fourthBrandKeys)) {
            cachedRomInfo.romName = fourthBrandKeys[0];
            cachedRomInfo.romVersion = getSystemProperty(ByteDecoder.decode(new byte[]{}, 114));
            return cachedRomInfo;
        }

        if (containsAny(brand, manufacturer, fifthBrandKeys)) {
            cachedRomInfo.romName = fifthBrandKeys[0];
            cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 42));
            return cachedRomInfo;
        }

        if (containsAny(brand, manufacturer, sixthBrandKeys)) {
            cachedRomInfo.romName = sixthBrandKeys[0];
            cachedRomInfo.romVersion = getSystemProperty(ByteDecoder.decode(new byte[]{}, 24));
            return cachedRomInfo;
        }

        if (containsAny(brand, manufacturer, seventhBrandKeys)) {
            cachedRomInfo.romName = seventhBrandKeys[0];
            cachedRomInfo.romVersion = getSystemProperty(ByteDecoder.decode(new byte[]{}, 241));
            return cachedRomInfo;
        }

        if (containsAny(brand, manufacturer, eighthBrandKeys)) {
            cachedRomInfo.romName = eighthBrandKeys[0];
            cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 217));
            return cachedRomInfo;
        }

        if (containsAny(brand, manufacturer, ninthBrandKeys)) {
            cachedRomInfo.romName = ninthBrandKeys[0];
            cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decode(new byte[]{}, 8));
            return cachedRomInfo;
        }

        if (containsAny(brand, manufacturer, tenthBrandKeys)) {
            cachedRomInfo.romName = tenthBrandKeys[0];
        }
        else if (containsAny(brand, manufacturer, eleventhBrandKeys)) {
            cachedRomInfo.romName = eleventhBrandKeys[0];
        }
        else if (containsAny(brand, manufacturer, twelfthBrandKeys)) {
            cachedRomInfo.romName = twelfthBrandKeys[0];
        }
        else if (containsAny(brand, manufacturer, thirteenthBrandKeys)) {
            cachedRomInfo.romName = thirteenthBrandKeys[0];
        }
        else if (containsAny(brand, manufacturer, fourteenthBrandKeys)) {
            cachedRomInfo.romName = fourteenthBrandKeys[0];
        }
        else if (containsAny(brand, manufacturer, fifteenthBrandKeys)) {
            cachedRomInfo.romName = fifteenthBrandKeys[0];
        }
        else if (containsAny(brand, manufacturer, sixteenthBrandKeys)) {
            cachedRomInfo.romName = sixteenthBrandKeys[0];
        }
        else if (containsAny(brand, manufacturer, seventeenthBrandKeys)) {
            cachedRomInfo.romName = seventeenthBrandKeys[0];
        }
        else if (containsAny(brand, manufacturer, eighteenthBrandKeys)) {
            cachedRomInfo.romName = eighteenthBrandKeys[0];
        }
        else if (containsAny(brand, manufacturer, nineteenthBrandKeys)) {
            cachedRomInfo.romName = nineteenthBrandKeys[0];
        }
        else if (containsAny(brand, manufacturer, twentiethBrandKeys)) {
            cachedRomInfo.romName = twentiethBrandKeys[0];
        }
        // 其他情况，使用制造商名称
        else {
            cachedRomInfo.romName = manufacturer;
        }

        cachedRomInfo.romVersion = getSystemProperty("");

        return cachedRomInfo;
    }

    public static boolean isFourthBrand() {
        return fourthBrandKeys[0].equals(getRomInfo().romName);
    }

    public static boolean isSecondBrand() {
        return secondBrandKeys[0].equals(getRomInfo().romName);
    }

    public static boolean isThirdBrand() {
        return thirdBrandKeys[0].equals(getRomInfo().romName);
    }

    public static boolean isFirstBrand() {
        return firstBrandKeys[0].equals(getRomInfo().romName) || firstBrandVariantKeys[0].equals(getRomInfo().romName);
    }

    /**
     * 读取系统属性
     * 依次尝试反射方法、执行命令、系统目录下的属性文件和反射类，都失败时回退到Build.DISPLAY
     */
    public static String getSystemProperty(String propName) {
        String line = "";
        if (TextUtils.isEmpty(propName)) {
            return "";
        }
        BufferedReader input = null;
        synchronized (RomDetector.class) {
            if (cachedSystemPropertyMethod == null) {
                Method method = null;
                try {
                    method = Build.class.getDeclaredMethod(ByteDecoder.decode(new byte[]{}, 207), String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (method != null) {
                    method.setAccessible(true);
                    cachedSystemPropertyMethod = method;
                }
            }
        }
        if (cachedSystemPropertyMethod != null) {
            try {
                line = (String) cachedSystemPropertyMethod.invoke(null, propName);
                if (!TextUtils.isEmpty(line)) {
                    return line;
                }
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(propName)) {
            line = null;
            try {
                Process p = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, 166) +  propName);
                input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                line = input.readLine();
            } catch (IOException e) {
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                    }
                }
            }
            line = TextUtils.isEmpty(line) ? "" : line;
            if (TextUtils.isEmpty(line)) {
                line = "";
                try {
                    Properties prop = new Properties();
                    prop.load(new FileInputStream(new File(Environment.getRootDirectory(), ByteDecoder.decode(new byte[]{}, 237))));
                    line = prop.getProperty(propName, "");
                } catch (Exception e) {
                }
            }
            if (TextUtils.isEmpty(line) && Build.VERSION.SDK_INT < 28) {
                line = "";
                try {
                    Class<?> clz = Class.forName(StringDecoder.decode(new byte[]{}, 214));
                    Method method = clz.getMethod(StringDecoder.decode(new byte[]{}, 230), String.class, String.class);
                    line = (String) method.invoke(clz, propName, "");
                } catch (Exception e) {
                }
            }
        }
        if (TextUtils.isEmpty(line) || line.equals(StringDecoder.decode(new byte[]{}, 33))) {
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    line = display.toLowerCase();
                }
            } catch (Throwable e) {
            }
        }
        if (TextUtils.isEmpty(line)) {
            return StringDecoder.decode(new byte[]{}, 203);
        }
        return line;
    }

    public static boolean containsAny(String brand, String manufacturer, String... keys) {
        for (String key : keys) {
            if (brand.contains(key) || manufacturer.contains(key)) {
                return true;
            }
        }
        return false;
    }

    public static Method cachedSystemPropertyMethod;
}
