/*
 * Identity mapping from a non-null String to CharSequence, kept as the shared INSTANCE and passed
 * to joinToString in TagIndex to render owner, title and prefix in the cache key.
 */
package com.app.ads.config.remote.model;

import app.util.text.codec.impl.TextDecoder;

import kotlin.jvm.internal.Lambda;

public final class KeyToCharSequence extends Lambda<CharSequence>
        implements kotlin.jvm.functions.Function1<String, CharSequence> {
    public static final KeyToCharSequence INSTANCE = new KeyToCharSequence();

    public KeyToCharSequence() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, TextDecoder.decode(new byte[]{}, 132));
        return it;
    }
}
