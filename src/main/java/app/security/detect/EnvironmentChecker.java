package app.security.detect;

import app.utils.reflect.core.tools.IntParser;

import android.content.Context;
import android.provider.Settings;

import com.strings.codec.StringDecoder;

import app.core.text.codec.cipher.StringCipher;
import app.lifecycle.AppHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 环境信息检测器
 */
public final class EnvironmentChecker {

    public static final EnvironmentChecker instance = new EnvironmentChecker();

    private static final String[] suBinaryPaths = new String[]{
            
    };

    private static final String[] rootPackageNames = new String[]{
            
    };

    private EnvironmentChecker() {
    }

    /**
     * 两个全局设置项中任意一个大于0即返回true
     */
    public boolean isDeveloperSettingsEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, StringCipher.decrypt(new byte[]{}, 4));
        boolean isDevelopmentEnabled = Settings.Global.getInt(context.getContentResolver(),
                StringCipher.decrypt(new byte[]{}, 245), 0) > 0;
        boolean isADBEnabled = Settings.Global.getInt(context.getContentResolver(),
                StringDecoder.decode(new byte[]{}, 161), 0) > 0;
        return isDevelopmentEnabled || isADBEnabled;
    }

    public boolean hasTestKeysBuild() {
        Object value = IntParser
                .reflect
                .forName(StringCipher.decrypt(new byte[]{}, 242))
                .call(StringCipher.decrypt(new byte[]{}, 161), new Class[]{String.class, String.class},
                        new Object[]{})
                .get();
        return Intrinsics.areEqual(value, StringDecoder.decode(new byte[]{}, 69));
    }

    /**
     * 先检测已安装的应用包，再通过反射检测各个路径
     */
    public boolean hasSuBinary() {
        for (String packageName : rootPackageNames) {
            if (PackageChecker.instance.isPackageInstalled(AppHolder.Companion.getApplication(), packageName)) {
                return true;
            }
        }
        for (String file : suBinaryPaths) {
            boolean exists = IntParser
                    .reflect
                    .forName(file)
                    .get() != null;
            if (exists) {
                return true;
            }
        }
        return false;
    }

    public boolean isGenericBuild() {
        String buildInfo = ShellExecutor.instance.runCommand(StringDecoder.decode(new byte[]{}, 2));
        return Intrinsics.areEqual(buildInfo, StringCipher.decrypt(new byte[]{}, 80))
                || Intrinsics.areEqual(buildInfo, StringCipher.decrypt(new byte[]{}, 211));
    }

    public boolean hasEmulatorFingerprint() {
        Object fingerPrint = IntParser
                .reflect
                .forName(StringDecoder.decode(new byte[]{}, 71))
                .call(StringDecoder.decode(new byte[]{}, 200), new Class[]{String.class, String.class},
                        new Object[]{})
                .get();
        return Intrinsics.areEqual(fingerPrint, StringCipher.decrypt(new byte[]{}, 75));
    }

}
