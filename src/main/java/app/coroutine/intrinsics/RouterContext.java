/*
 * Wraps a Context and holds the ARouter singleton, which is fetched once in the constructor.
 * navigate builds a Postcard for a path, lets the caller's block configure it, then starts
 * navigation against the wrapped base context and returns whatever navigation returns.
 */
package app.coroutine.intrinsics;

import android.content.Context;
import android.content.ContextWrapper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.strings.codec.StringDecoder;
import app.core.text.codec.cipher.StringCipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouterContext extends ContextWrapper {

    private final ARouter host;

    public RouterContext(Context context) {
        super(context);

        // 校验参数
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 34));

        // checkNotNullExpressionValue throws if getInstance yields null, so host is never null
        // afterwards.
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder.decode(new byte[]{}, 141));
        this.host = router;
    }

    public final ARouter getHost() {
        return host;
    }

    public final Object navigate(String path, Function1<? super Postcard, Unit> block) {
        // 校验参数
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, 87));
        Intrinsics.checkNotNullParameter(block, StringCipher.decode(new byte[]{}, 219));

        Postcard postcard = getHost().build(path);
        Intrinsics.checkNotNullExpressionValue(postcard, StringDecoder.decode(new byte[]{}, 233));

        // The block runs before navigation, so anything it sets on the postcard takes effect for
        // this navigation.
        block.invoke(postcard);
        // Uses the context passed to the constructor rather than this wrapper.
        return postcard.navigation(getBaseContext());
    }
}
