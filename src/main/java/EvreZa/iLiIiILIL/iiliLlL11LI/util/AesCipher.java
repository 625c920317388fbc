package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import android.util.Base64;

import com.strings.codec.StringDecoder;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    private static final int blockSize = 16;

    public static final AesCipher INSTANCE = new AesCipher();
    public static final AesCipher instance = INSTANCE;
    private static final Charset charset = Charset.forName(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 47));
    public static final String defaultKey = app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 156);
    private static final String defaultIv = app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 82);
    private static final String algorithm = StringDecoder.decode(new byte[]{}, 200);
    private static final String transformation = StringDecoder.decode(new byte[]{}, 88);

    private AesCipher() {
    }


    private final byte[] decodeBase64(String text) {
        byte[] decoded = Base64.decode(text, 2);
        return decoded;
    }

    private final SecretKeySpec buildKey(String key) {
        return new SecretKeySpec(
                padRight(key, 16, app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 38))
                        .getBytes(charset),
                StringDecoder.decode(new byte[]{}, 212));
    }

    // Cuts the value to 16 characters or pads it up to 16.
    private final String normalizeKey(String key) {
        if (key.length() > 16) {
            key = key.substring(0, 16);
        } else if (key.length() < 16) {
            StringBuilder stringBuilder = new StringBuilder(key);

            while (true) {
                if (stringBuilder.length() == 16)
                    break;
                stringBuilder.append(app.util.text.codec.impl.TextDecoder.decode(new byte[]{}, 114));
            }

            key = stringBuilder.toString();
        }

        return key;
    }

    private final String encodeBase64(byte[] data) {
        String encoded = Base64.encodeToString(data, 2);
        return encoded;
    }

    private final String padRight(String str, int length, String padChar) {
        int strLength = str.length();
        if (strLength < length) {
            StringBuilder stringBuilder = new StringBuilder(str);
            int i = 0;
            int n = length - strLength;
            if (i < n) {
                do {
                    ++i;
                    stringBuilder.append(padChar);
                } while (i < n);
            }

            str = stringBuilder.toString();
        }

        return str;
    }


    public final String encryptString(String str, String key, String iv) {
        byte[] data = str.getBytes(charset);
        return encryptBytes(data, key, iv);
    }

    public final String decryptString(String str, String key, String iv) {
        return decryptBytes(decodeBase64(str), key, iv);
    }

    // Returns the input bytes as text when decryption fails.
    public final String decryptBytes(byte[] bytes, String key, String iv) {
        byte[] result;
        try {
            SecretKeySpec keySpec = buildKey(normalizeKey(key));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 141));
            String normalizedIv = normalizeKey(iv);
            byte[] ivBytes = normalizedIv.getBytes(charset);
            cipher.init(2, keySpec, new IvParameterSpec(ivBytes));
            byte[] decryptedBytes = cipher.doFinal(bytes);
            result = decryptedBytes;
        } catch (Exception e) {
            e.printStackTrace();
            result = bytes;
        }

        return new String(result, charset);
    }

    // Returns the input bytes in Base64 when encryption fails.
    public final String encryptBytes(byte[] bytes, String key, String iv) {
        byte[] result;
        try {
            SecretKeySpec keySpec = buildKey(normalizeKey(key));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 8));
            String normalizedIv = normalizeKey(iv);
            byte[] ivBytes = normalizedIv.getBytes(charset);
            cipher.init(1, keySpec, new IvParameterSpec(ivBytes));
            byte[] encryptedBytes = cipher.doFinal(bytes);
            result = encryptedBytes;
        } catch (Exception e) {
            e.printStackTrace();
            result = bytes;
        }

        return encodeBase64(result);
    }
}
