/*
 * Zero-argument Kotlin function, kept as one shared INSTANCE, that looks up a route through
 * ARouter and returns the result as an AdConfigSource, or null when the route yields nothing or an
 * object of another type; FileDownloadListener uses it as the initializer of its lazy handler.
 */
package com.app.feature.browser.web;

import com.alibaba.android.arouter.launcher.ARouter;
import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadHandlerProvider extends Lambda<AdConfigSource> implements Function0<AdConfigSource> {

    public static final DownloadHandlerProvider INSTANCE;

    @Override
    public final AdConfigSource invoke() {
        ARouter arouter = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(arouter, StringDecoder.decode(new byte[]{}, 25));
        Object target = arouter.build(StringDecoder.decode(new byte[]{}, 100)).navigation();
        AdConfigSource handler;
        if (target instanceof AdConfigSource) {
            handler = (AdConfigSource) target;
        } else {
            handler = null;
        }
        return handler;
    }

    public DownloadHandlerProvider() {
        // Passes arity 0 to Kotlin's Lambda base, matching Function0.
        super(0);
    }

    static {
        DownloadHandlerProvider provider = new DownloadHandlerProvider();
        INSTANCE = provider;
    }
}
