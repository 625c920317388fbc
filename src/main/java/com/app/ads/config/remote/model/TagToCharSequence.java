/*
 * Identity mapping from a non-null String to CharSequence, kept as the shared INSTANCE and passed
 * to joinToString in TagIndex to render each tag in the tags part of the cache key.
 */
package com.app.ads.config.remote.model;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Lambda;

public final class TagToCharSequence extends Lambda<CharSequence>
        implements kotlin.jvm.functions.Function1<String, CharSequence> {
    public static final TagToCharSequence INSTANCE = new TagToCharSequence();

    public TagToCharSequence() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, 104));
        return it;
    }
}
