package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import app.core.base.diagnostics.logging.LogWriter;
import app.strings.crypt.codec.impl.StringCipher;
import com.text.runtime.StringDecoder;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

/**
 * TokenStore
 *
 * Singleton holding a replaceable static string value.
 */
public final class TokenStore extends LogWriter {
    public static final TokenStore INSTANCE = new TokenStore();
    private static String tag = StringDecoder.decode(new byte[]{},157);
    
    private TokenStore() {
    }
    
    @Override
    public String getTag() {
        return tag;
    }
    
    @Override
    public void setTag(String value) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(value, StringCipher.decode(new byte[]{},254));
        tag = value;
    }

}
