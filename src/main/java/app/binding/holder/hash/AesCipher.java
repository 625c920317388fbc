/*
 * Turns text into Base64 ciphertext and back with a javax.crypto Cipher, a caller key and a caller
 * IV. encrypt turns the text into bytes with the shared charset and hands them to encryptBytes,
 * which builds the key spec, runs the cipher and Base64-encodes the output. decrypt Base64-decodes
 * and hands the bytes to decryptBytes, which reverses the cipher and rebuilds text with the same
 * charset. The single INSTANCE holds no per-call state, so a round trip only needs the same key
 * and IV strings on both sides.
 */
package app.binding.holder.hash;

import android.util.Base64;

import app.text.codec.bytes.impl.ByteStringDecoder;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具，密文以 Base64 表示
 */
public final class AesCipher {

    public static final AesCipher INSTANCE = new AesCipher();

    private static final String KEY_ALGORITHM =
            TextDecoder.decode(new byte[] {}, 163);
    private static final String CIPHER_ALGORITHM =
            TextDecoder.decode(new byte[] {}, 42);
    public static final String TRANSFORMATION =
            StringDecoder.decode(new byte[] {}, 178);
    /**
     * Minimum key length in chars that buildKeySpec pads up to; a 10-char key gets 6 copies of the
     * pad string, while a key of 16 or more chars is left as it is.
     */
    private static final int BLOCK_SIZE = 16;
    private static final String DEFAULT_KEY = TextDecoder.decode(new byte[] {}, 207);

    /**
     * One charset serves for plaintext, key and IV, so the byte lengths of key and IV depend on
     * it, not only on their char counts.
     */
    private static final Charset charset =
            Charset.forName(StringDecoder.decode(new byte[] {}, 197));


    private AesCipher() {
    }

    public final String decrypt(String data, String key, String iv) {
        Preconditions.checkParameterNotNull(data, TextDecoder.decode(new byte[] {}, 5));
        Preconditions.checkParameterNotNull(key, TextDecoder.decode(new byte[] {}, 161));
        Preconditions.checkParameterNotNull(iv, StringDecoder.decode(new byte[] {}, 63));
        // The Base64 step runs first and outside decryptBytes' try block, so malformed Base64
        // fails in decodeBase64 and is not wrapped in IllegalStateException.
        return decryptBytes(decodeBase64(data), key, iv);
    }


    public final String decryptBytes(byte[] datas, String key, String iv) {
        Preconditions.checkParameterNotNull(datas, TextDecoder.decode(new byte[] {}, 67));
        Preconditions.checkParameterNotNull(key, StringDecoder.decode(new byte[] {}, 218));
        Preconditions.checkParameterNotNull(iv, TextDecoder.decode(new byte[] {}, 151));
        try {
            SecretKeySpec skeySpec = buildKeySpec(key);

            // A new Cipher is made on every call, so calls never share cipher state.
            Cipher cipher = Cipher.getInstance(TextDecoder.decode(new byte[] {}, 59));
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(charset));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            datas = cipher.doFinal(datas);
        } catch (Exception e) {
            // Any failure here, such as a wrong key size, bad padding or a mismatched IV, is
            // printed and rethrown unchecked, so callers need no checked-exception handling.
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        // The bytes are read back with the same charset encrypt uses, which a text round trip
        // relies on.
        return new String(datas, charset);
    }

    public final String encrypt(String content, String key, String iv) {
        Preconditions.checkParameterNotNull(content, StringDecoder.decode(new byte[] {}, 123));
        Preconditions.checkParameterNotNull(key, TextDecoder.decode(new byte[] {}, 85));
        Preconditions.checkParameterNotNull(iv, StringDecoder.decode(new byte[] {}, 42));
        byte[] datas = content.getBytes(charset);
        return encryptBytes(datas, key, iv);
    }

    public final String encryptBytes(byte[] datas, String key, String iv) {
        Preconditions.checkParameterNotNull(datas, StringDecoder.decode(new byte[] {}, 64));
        Preconditions.checkParameterNotNull(key, StringDecoder.decode(new byte[] {}, 85));
        Preconditions.checkParameterNotNull(iv, StringDecoder.decode(new byte[] {}, 44));
        try {
            SecretKeySpec skeySpec = buildKeySpec(key);

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[] {}, 178));
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(charset));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
            datas = cipher.doFinal(datas);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return encodeBase64(datas);
    }

    /**
     * Pads the key to at least BLOCK_SIZE chars, then takes its charset bytes as raw key material;
     * a longer key is not cut, so its full byte length goes to the key spec.
     */
    private final SecretKeySpec buildKeySpec(String key) {
        // 判断Key是否够16位
        key = padLeft(key, BLOCK_SIZE, StringDecoder.decode(new byte[] {}, 119));
        byte[] raw = key.getBytes(charset);
        return new SecretKeySpec(raw, StringDecoder.decode(new byte[] {}, 101));

    }

    private final String encodeBase64(byte[] byteArray) {
        // NO_WRAP keeps the output on one line, matching the flag decodeBase64 expects.
        String result = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        Preconditions.checkValueNotNull(result, TextDecoder.decode(new byte[] {}, 6));
        return result;
    }

    private final byte[] decodeBase64(String base64String) {
        byte[] decode = Base64.decode(base64String, Base64.NO_WRAP);
        Preconditions.checkValueNotNull(decode, TextDecoder.decode(new byte[] {}, 169));
        return decode;
    }


    /**
     * Appends ch diff times to a builder started from src; e.g. 13 chars with len 16 gives diff 3
     * and three copies of ch. With diff zero or negative src comes back unchanged, and a
     * multi-char ch makes the result longer than len.
     */
    private final String padLeft(String src, int len, String ch) {
        int diff = len - src.length();
        if (diff > 0) {
            StringBuilder sb = ByteStringDecoder.builderOf(src);
            for (int i = 0; i < diff; i++) {
                sb.append(ch);
            }
            src = sb.toString();
            Preconditions.checkValueNotNull(src, StringDecoder.decode(new byte[] {}, 226));
        }
        return src;
    }
}
