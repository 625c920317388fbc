package com.app.ads.config.remote.model;

import app.util.text.crypt.strings.TextDecoder;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.i1liiI1_2;

public final class KeyToCharSequence extends i1liiI1_2<CharSequence>
        implements iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.Il1i1IIl1IL_2<String, CharSequence> {
    public static final KeyToCharSequence INSTANCE = new KeyToCharSequence();

    public KeyToCharSequence() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2.ilIL1lIl1I1(it, TextDecoder.decode(new byte[]{}, 132));
        return it;
    }
}
