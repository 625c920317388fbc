/*
 * Holds a single static string, exposed as the tag of the LogWriter base class. It starts from a
 * decoded value and can be replaced at runtime through setTag.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import app.core.base.diagnostics.logging.LogWriter;
import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * TokenStore
 *
 * Singleton holding a replaceable static string value.
 */
public final class TokenStore extends LogWriter {
    public static final TokenStore INSTANCE = new TokenStore();
    /**
     * Being static, the value is shared through the INSTANCE singleton, and a change made by
     * setTag is seen by every later getTag call.
     */
    private static String tag = StringDecoder.decode(new byte[]{},157);
    
    private TokenStore() {
    }
    
    @Override
    public String getTag() {
        return tag;
    }
    
    @Override
    public void setTag(String value) {
        // A null value is rejected with an exception before the tag is replaced.
        Intrinsics.checkNotNullParameter(value, StringCipher.decode(new byte[]{},254));
        tag = value;
    }

}
