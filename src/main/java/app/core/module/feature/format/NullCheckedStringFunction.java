package app.core.module.feature.format;

import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Java替代: "val f: (String)->CharSequence = { it }"
 * 非空字符串处理函数
 */
public final class NullCheckedStringFunction extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final NullCheckedStringFunction INSTANCE = new NullCheckedStringFunction();
    
    public NullCheckedStringFunction() {
        super(1);
    }
    
    @Override
    public CharSequence invoke(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 111));
        return str;
    }
}
