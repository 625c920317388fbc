/*
 * A ContextStringLoader bound to one fixed key, so callers supply only the Context and the default
 * value.
 */
package app.module.settings.value.provider;

import app.util.text.codec.bytes.ByteDecoder;

import android.content.Context;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultContextLoader extends ContextStringLoader {
    public DefaultContextLoader(Context context, String defaultValue) {
        super(context, StringDecoder.decode(new byte[]{}, 121), defaultValue);
        // These checks run after super, which has already rejected a null context or default
        // value.
        Intrinsics.checkNotNullParameter(context, ByteDecoder.decode(new byte[]{}, 11));
        Intrinsics.checkNotNullParameter(defaultValue, ByteDecoder.decode(new byte[]{}, 94));
    }

    public DefaultContextLoader(Context context, String str, int i, DefaultConstructorMarker constructorMarker) {
        // Mask bit 2 replaces str with an empty string, so mask 2 gives an empty default whatever
        // str is; context is always used as passed.
        this(context, (i & 2) != 0 ? "" : str);
    }
}
