package app.main.core.login;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.text.codec.impl.TextDecoder;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// 路由导航工具类
public final class RouteNavigator {
    public static final void navigateToView(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{},'|'));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{},'p'));
        navigateWithParam(context, StringDecoder.decode(new byte[]{},'D'), value);
    }

    public static final void navigateWithCallback(Context context, String value, Function1<? super Postcard, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{},'\u00ff'));
        Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{},'\u001f'));
        Intrinsics.checkNotNullParameter(callback, TextDecoder.decode(new byte[]{},'\u0014'));
        navigateWithParamAndCallback(context, StringDecoder.decode(new byte[]{},'\u00bc'), value, callback);
    }

    public static final void navigateWithParamAndCallback(Context context, String path, String paramValue, Function1<? super Postcard, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{},'\u00ff'));
        Intrinsics.checkNotNullParameter(path, TextDecoder.decode(new byte[]{},'p'));
        Intrinsics.checkNotNullParameter(paramValue, StringDecoder.decode(new byte[]{},'k'));
        Intrinsics.checkNotNullParameter(callback, TextDecoder.decode(new byte[]{},'\u0088'));
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder.decode(new byte[]{},'\u00d1'));
        Postcard postcard = router.build(path).withString(StringDecoder.decode(new byte[]{},'\u00ac'), paramValue);
        Intrinsics.checkNotNullExpressionValue(postcard, TextDecoder.decode(new byte[]{},'\u00cf'));
        callback.invoke(postcard);
        postcard.navigation(context);
    }

    public static final void navigateToPage(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{},'c'));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{},'O'));
        navigateWithParam(context, TextDecoder.decode(new byte[]{},'='), value);
    }

    public static final void navigateToScreen(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{},'\u0005'));
        Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{},'\u00c4'));
        navigateWithParam(context, StringDecoder.decode(new byte[]{},'\u00ce'), value);
    }

    public static final void navigateWithParam(Context context, String path, String value) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{},'\u00d1'));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{},'\u0092'));
        Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{},'\u00d2'));
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, TextDecoder.decode(new byte[]{},'\u008f'));
        router.build(path).withString(StringDecoder.decode(new byte[]{},'\u00e9'), value).navigation(context);
    }

    public static final void navigateWithCallbackAndDefault(Context context, String value, Function1<? super Postcard, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{},'x'));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{},'\u00b0'));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{},'\u00e7'));
        navigateWithParamAndCallback(context, StringDecoder.decode(new byte[]{},'%'), value, callback);
    }

    public static final void navigateToPageWithCallback(Context context, String value, Function1<? super Postcard, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{},'\u00dc'));
        Intrinsics.checkNotNullParameter(value, TextDecoder.decode(new byte[]{},'\u00b2'));
        Intrinsics.checkNotNullParameter(callback, TextDecoder.decode(new byte[]{},'G'));
        navigateWithParamAndCallback(context, StringDecoder.decode(new byte[]{},'\u00e0'), value, callback);
    }
}
