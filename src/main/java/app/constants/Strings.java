/*
 * Holds one shared instance and a set of string constants, each computed once during class
 * initialization. A key is read from AdConfigSource in a static block and returned through
 * getDefaultKey.
 */
package app.constants;

import app.config.common.source.AdConfigSource;
import app.util.text.codec.bytes.ByteDecoder;

import com.strings.codec.StringDecoder;

/**
 * A singleton for wrapping obfuscated strings.
 */
public final class Strings {

    public static final Strings instance = new Strings();

    /**
     * The constructor is private, so the instance field is the only object of this class.
     */
    private Strings() {
    }

    public final String getDefaultKey() {
        return defaultKey;
    }

    private final static String defaultKey;

    static {
        // This runs once, when the class is first initialized.
        defaultKey = AdConfigSource.INSTANCE.resolveKey();
    }

    /**
     * Each constant is produced by a call to ByteDecoder or StringDecoder with a byte array and an
     * integer.
     */
    public static final String encodedText1 = ByteDecoder.decode(new byte[]{}, 0x65);

    public static final String encodedText2 = ByteDecoder.decode(new byte[]{}, 0x2a);

    public static final String encodedText3 = StringDecoder.decode(new byte[]{}, 0x27);

    public static final String encodedText4 = StringDecoder.decode(new byte[]{}, 0x28);

    public static final String encodedText5 = ByteDecoder.decode(new byte[]{}, 0x83);

    public static final String encodedText6 = StringDecoder.decode(new byte[]{}, 0xef);

    public static final String encodedText7 = ByteDecoder.decode(new byte[]{}, 0xf5);
}
