package app.core.results.source.store.token;

import com.strings.codec.StringDecoder;

import app.core.base.diagnostics.logging.LogWriter;
import app.core.text.codec.cipher.StringCipher;

import kotlin.jvm.internal.Intrinsics;

/*
 * What: Log writer that holds a changeable tag
 * How: Single shared instance with a static tag field
 */
public final class TokenStore extends LogWriter {
    public static final TokenStore instance;
    private static String tag;

    static {
        byte[] bArr = new byte[]{};
        TokenStore resultSourceLog = new TokenStore();
        instance = resultSourceLog;
        String decode = StringDecoder.decode(bArr, 24);
        tag = decode;
    }

    private TokenStore() {
    }

    /*
     * What: Get the tag
     * How: Return the current tag string
     */
    @Override
    public String getTag() {
        return tag;
    }

    /*
     * What: Set the tag
     * How: Set the tag to the provided value after null-check
     */
    @Override
    public void setTag(String string) {
        Intrinsics.checkNotNullParameter(string, StringCipher.decode(new byte[]{}, 8));
        tag = string;
    }
}
