package app.core.module.feature.format;

import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Java替代: "val f: (String)->CharSequence = { it }"
 * 非空字符串处理函数
 */
public final class NonNullStringFunction extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final NonNullStringFunction INSTANCE = new NonNullStringFunction();
    
    public NonNullStringFunction() {
        super(1);
    }
    
    @Override
    public CharSequence invoke(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 240));
        return str;
    }
}
