package app.common.base.security.crypto;

import com.strings.codec.StringDecoder;

/**
 * The cipher settings AesUtil encrypts the remote config with: the key (its bytes also serve as the IV), the
 * algorithm of the key and the cipher transformation. All three are hidden strings of the app, read through the
 * string decoder like the app's other constants; nothing here knows their values.
 */
public final class CryptoConstants {
    public static final CryptoConstants INSTANCE = new CryptoConstants();

    private CryptoConstants() {
    }

    public String getKey() {
        return StringDecoder.decode(new byte[]{}, 0);
    }

    public String getAlgorithm() {
        return StringDecoder.decode(new byte[]{}, 1);
    }

    public String getTransformation() {
        return StringDecoder.decode(new byte[]{}, 2);
    }
}
