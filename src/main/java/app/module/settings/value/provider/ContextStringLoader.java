/*
 * Reads one string for a fixed key through AdConfigSource.readMetaData using the stored Context,
 * and returns the default when that read yields null. As a Callable of String, it can be passed
 * wherever such a provider is expected.
 */
package app.module.settings.value.provider;

import app.lifecycle.AppHolder;
import app.pkginfo.AdConfigSource;
import app.util.text.codec.bytes.ByteDecoder;

import android.content.Context;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * 通过 Context 按键读取字符串值，读取不到时返回默认值。
 */
public class ContextStringLoader implements Callable<String> {
    private final Context context;
    private final String defaultValue;
    private final String key;

    public ContextStringLoader(Context context, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 37));
        Intrinsics.checkNotNullParameter(key, ByteDecoder.decode(new byte[]{}, 122));
        Intrinsics.checkNotNullParameter(defaultValue, ByteDecoder.decode(new byte[]{}, 156));
        this.context = context;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public ContextStringLoader(Context context, String str, String str2, int i, DefaultConstructorMarker constructorMarker) {
        // Mask bit 1 replaces context with the application from AppHolder and bit 4 replaces str2
        // with an empty string; bit 2 is not checked, so key is used as passed. Example: mask 5
        // ignores both the given context and str2.
        this((i & 1) != 0 ? AppHolder.INSTANCE.getApplication() : context, str, (i & 4) != 0 ? "" : str2);
    }

    @Override // java.util.concurrent.Callable
    public String call() {
        String readMetaData = AdConfigSource.INSTANCE.readMetaData(this.context, this.key, this.defaultValue);
        // The default is used twice: it goes into readMetaData and is also returned here when that
        // call still yields null.
        return readMetaData == null ? this.defaultValue : readMetaData;
    }
}
