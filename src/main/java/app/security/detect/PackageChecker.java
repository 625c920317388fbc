package app.security.detect;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.strings.codec.StringDecoder;

import app.core.text.codec.cipher.StringCipher;

import kotlin.jvm.internal.Intrinsics;

/**
 * 应用包检测器
 */
public final class PackageChecker {

    public static final PackageChecker instance = new PackageChecker();

    private PackageChecker() {
    }

    /**
     * 判断手机是否安装了指定应用
     *
     * @param context     上下文
     * @param packageName 要检测是否安装的应用包名
     * @return 返回是否安装了指定包名的应用
     */
    public boolean isPackageInstalled(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 66));
        Intrinsics.checkNotNullParameter(packageName, StringCipher.decrypt(new byte[]{}, 215));
        boolean isInstalled = false;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            isInstalled = packageInfo != null;
        } catch (Exception ignored) {
        }
        return isInstalled;
    }

}
